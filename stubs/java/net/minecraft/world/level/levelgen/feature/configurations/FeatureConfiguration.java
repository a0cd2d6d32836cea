// Stand-in for Minecraft's FeatureConfiguration: only the members the mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}

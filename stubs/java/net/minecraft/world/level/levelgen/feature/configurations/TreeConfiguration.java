// Stand-in for Minecraft's TreeConfiguration: only the members the mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public class TreeConfiguration implements FeatureConfiguration {
}

// Stand-in for Minecraft's FeatureFlagSet: only the members the mod calls.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}

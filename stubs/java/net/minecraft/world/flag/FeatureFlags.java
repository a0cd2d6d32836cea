// Stand-in for Minecraft's FeatureFlags: only the members the mod calls.
package net.minecraft.world.flag;

public class FeatureFlags {
}

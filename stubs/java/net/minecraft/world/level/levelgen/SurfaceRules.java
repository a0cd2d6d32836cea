// Stand-in for Minecraft's SurfaceRules: only the members the mod calls.
package net.minecraft.world.level.levelgen;

public class SurfaceRules {
}

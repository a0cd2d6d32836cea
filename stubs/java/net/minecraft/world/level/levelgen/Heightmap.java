// Stand-in for Minecraft's Heightmap: only the members the mod calls.
package net.minecraft.world.level.levelgen;

public class Heightmap {
}

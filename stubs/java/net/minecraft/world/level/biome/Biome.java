// Stand-in for Minecraft's Biome: a registered biome value; the stand-in keeps no climate, effects or spawns.
package net.minecraft.world.level.biome;

public final class Biome {
}

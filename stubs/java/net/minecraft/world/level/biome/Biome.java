// Stand-in for Minecraft's Biome: only the members the mod calls.
package net.minecraft.world.level.biome;

public final class Biome {
}

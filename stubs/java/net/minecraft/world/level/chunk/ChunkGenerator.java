// Stand-in for Minecraft's ChunkGenerator: only the members the mod calls.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}

// Stand-in for Minecraft's ChunkAccess: only the members the mod calls.
package net.minecraft.world.level.chunk;

public abstract class ChunkAccess {
}

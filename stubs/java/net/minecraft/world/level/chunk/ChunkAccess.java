// Stand-in for Minecraft's ChunkAccess: one 16x16 column of a level; the plain level keeps the blocks, the chunk only names its column.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;

public abstract class ChunkAccess {
    protected final ChunkPos chunkPos;

    protected ChunkAccess(ChunkPos chunkPos) {
        this.chunkPos = chunkPos;
    }
}

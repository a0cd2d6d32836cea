// Stand-in for Minecraft's StructureStart: one placed structure: which, in what chunk, and its pieces.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;

public class StructureStart {
    private final Structure structure;
    private final ChunkPos chunkPos;
    private final PiecesContainer pieceContainer;

    public StructureStart(Structure structure, ChunkPos chunkPos, int references, PiecesContainer pieceContainer) {
        this.structure = structure;
        this.chunkPos = chunkPos;
        this.pieceContainer = pieceContainer;
    }

    /** getStructure */
    public Structure getStructure() { return structure; }

    /** getChunkPos */
    public ChunkPos getChunkPos() { return chunkPos; }

    /** getPieces */
    public java.util.List<StructurePiece> getPieces() { return pieceContainer.pieces(); }
}

// Stand-in for Minecraft's StructureStart: one placed structure: which, in what chunk, and its pieces.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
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

    /** isValid: the structure found a place and has pieces. */
    public boolean m_73603_() { return !pieceContainer.pieces().isEmpty(); }

    /** getBoundingBox: the box around all the pieces. */
    public BoundingBox m_73601_() {
        java.util.List<StructurePiece> pieces = pieceContainer.pieces();
        if (pieces.isEmpty()) throw new IllegalStateException("Unable to calculate boundingbox without pieces");
        BoundingBox first = pieces.get(0).getBoundingBox();
        int minX = first.minX(), minY = first.m_162396_(), minZ = first.minZ(), maxX = first.maxX(), maxY = first.maxY(), maxZ = first.maxZ();
        for (StructurePiece p : pieces) {
            BoundingBox b = p.getBoundingBox();
            minX = Math.min(minX, b.minX()); minY = Math.min(minY, b.m_162396_()); minZ = Math.min(minZ, b.minZ());
            maxX = Math.max(maxX, b.maxX()); maxY = Math.max(maxY, b.maxY()); maxZ = Math.max(maxZ, b.maxZ());
        }
        return new BoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /**
     * placeInChunk: every piece whose box meets chunkBox places its part inside chunkBox; the pieces are handed the
     * bottom centre of the first piece's box as reference.
     */
    public void m_226850_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
            BoundingBox chunkBox, ChunkPos chunkPos) {
        java.util.List<StructurePiece> pieces = pieceContainer.pieces();
        if (pieces.isEmpty()) return;
        BoundingBox first = pieces.get(0).getBoundingBox();
        BlockPos reference = new BlockPos((first.minX() + first.maxX()) / 2, first.m_162396_(), (first.minZ() + first.maxZ()) / 2);
        for (StructurePiece piece : pieces) {
            if (piece.getBoundingBox().intersects(chunkBox)) {
                piece.m_213694_(level, structureManager, generator, random, chunkBox, chunkPos, reference);
            }
        }
    }
}

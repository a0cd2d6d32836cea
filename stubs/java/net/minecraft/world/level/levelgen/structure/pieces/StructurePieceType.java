// Stand-in for Minecraft's StructurePieceType: the registered kind of a structure piece; rebuilds a saved piece from its tag.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

public interface StructurePieceType {
    /** load */
    StructurePiece load(StructurePieceSerializationContext context, CompoundTag tag);
}

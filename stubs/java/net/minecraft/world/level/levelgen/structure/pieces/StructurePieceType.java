// Stand-in for Minecraft's StructurePieceType: only the members the mod calls.
package net.minecraft.world.level.levelgen.structure.pieces;

public interface StructurePieceType {
}

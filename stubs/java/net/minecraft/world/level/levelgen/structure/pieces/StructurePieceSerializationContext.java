// Stand-in for Minecraft's StructurePieceSerializationContext: only the members the mod calls.
package net.minecraft.world.level.levelgen.structure.pieces;

public final class StructurePieceSerializationContext {
}

// Stand-in for Minecraft's StructurePiece: only the members the mod calls.
package net.minecraft.world.level.levelgen.structure;

public abstract class StructurePiece {
}

// Stand-in for Minecraft's StructureType: only the members the mod calls.
package net.minecraft.world.level.levelgen.structure;

public interface StructureType<S extends Structure> {
}

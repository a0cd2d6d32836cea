// Stand-in for Minecraft's StructureProcessorType: only the members the mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public interface StructureProcessorType<P extends StructureProcessor> {
}

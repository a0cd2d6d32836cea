// Stand-in for Minecraft's StructureTemplateManager: only the members the mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureTemplateManager {
}

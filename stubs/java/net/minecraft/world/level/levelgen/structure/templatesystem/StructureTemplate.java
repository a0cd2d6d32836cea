// Stand-in for Minecraft's StructureTemplate: only the members the mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureTemplate {
}

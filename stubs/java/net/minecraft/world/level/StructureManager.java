// Stand-in for Minecraft's StructureManager: only the members the mod calls.
package net.minecraft.world.level;

public class StructureManager {
}

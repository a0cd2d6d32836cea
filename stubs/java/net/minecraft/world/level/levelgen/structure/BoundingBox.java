// Stand-in for Minecraft's BoundingBox: only the members the mod calls.
package net.minecraft.world.level.levelgen.structure;

public class BoundingBox {
}

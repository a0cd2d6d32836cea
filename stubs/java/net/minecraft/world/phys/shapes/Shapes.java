// Stand-in for Minecraft's Shapes: only the members the mod calls.
package net.minecraft.world.phys.shapes;

public final class Shapes {
}

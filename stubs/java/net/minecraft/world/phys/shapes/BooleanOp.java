// Stand-in for Minecraft's BooleanOp: only the members the mod calls.
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
}

// Stand-in for Minecraft's VoxelShape: only the members the mod calls.
package net.minecraft.world.phys.shapes;

public abstract class VoxelShape {
}

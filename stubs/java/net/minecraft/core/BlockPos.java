// Stand-in for Minecraft's BlockPos: only the members the mod calls.
package net.minecraft.core;

public class BlockPos extends Vec3i {
}

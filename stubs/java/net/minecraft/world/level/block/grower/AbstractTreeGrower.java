// Stand-in for Minecraft's AbstractTreeGrower: only the members the mod calls.
package net.minecraft.world.level.block.grower;

public abstract class AbstractTreeGrower {
}

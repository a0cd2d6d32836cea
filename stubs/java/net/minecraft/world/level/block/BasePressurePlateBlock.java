// Stand-in for Minecraft's BasePressurePlateBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public abstract class BasePressurePlateBlock extends Block {
}

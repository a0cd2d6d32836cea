// Stand-in for Minecraft's PressurePlateBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class PressurePlateBlock extends BasePressurePlateBlock {
}

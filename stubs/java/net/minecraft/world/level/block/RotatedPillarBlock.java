// Stand-in for Minecraft's RotatedPillarBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends Block {
}

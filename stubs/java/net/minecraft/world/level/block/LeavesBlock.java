// Stand-in for Minecraft's LeavesBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block implements SimpleWaterloggedBlock {
}

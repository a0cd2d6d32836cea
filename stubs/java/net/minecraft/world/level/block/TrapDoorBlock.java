// Stand-in for Minecraft's TrapDoorBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
}

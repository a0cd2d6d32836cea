// Stand-in for Minecraft's CrossCollisionBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class CrossCollisionBlock extends Block implements SimpleWaterloggedBlock {
}

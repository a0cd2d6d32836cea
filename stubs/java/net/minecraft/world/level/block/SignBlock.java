// Stand-in for Minecraft's SignBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public abstract class SignBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
}

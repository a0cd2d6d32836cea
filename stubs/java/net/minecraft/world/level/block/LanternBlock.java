// Stand-in for Minecraft's LanternBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class LanternBlock extends Block implements SimpleWaterloggedBlock {
}

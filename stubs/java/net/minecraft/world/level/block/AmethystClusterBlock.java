// Stand-in for Minecraft's AmethystClusterBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class AmethystClusterBlock extends AmethystBlock implements SimpleWaterloggedBlock {
}

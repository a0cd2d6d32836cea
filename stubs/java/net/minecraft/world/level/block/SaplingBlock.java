// Stand-in for Minecraft's SaplingBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class SaplingBlock extends BushBlock implements BonemealableBlock {
}

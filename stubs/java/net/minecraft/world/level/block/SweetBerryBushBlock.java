// Stand-in for Minecraft's SweetBerryBushBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class SweetBerryBushBlock extends BushBlock implements BonemealableBlock {
}

// Stand-in for Minecraft's CropBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public class CropBlock extends BushBlock implements BonemealableBlock {
}

// Stand-in for Minecraft's SimpleWaterloggedBlock: only the members the mod calls.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}

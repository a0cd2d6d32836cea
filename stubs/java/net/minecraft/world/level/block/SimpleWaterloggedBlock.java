// Stand-in for Minecraft's SimpleWaterloggedBlock: marks blocks that may hold water (no fluids flow here).
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}

// Stand-in for Minecraft's SignalGetter: the block reader that redstone signals come from; here only a BlockGetter in LevelReader's hierarchy.
package net.minecraft.world.level;

public interface SignalGetter extends BlockGetter {
}

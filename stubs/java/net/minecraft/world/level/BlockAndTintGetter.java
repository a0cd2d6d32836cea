// Stand-in for Minecraft's BlockAndTintGetter: the block reader that renderers tint from; here only a BlockGetter in LevelReader's hierarchy.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}

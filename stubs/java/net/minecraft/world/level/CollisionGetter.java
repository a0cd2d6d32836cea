// Stand-in for Minecraft's CollisionGetter: the block reader that collision checks use; here only a BlockGetter in LevelReader's hierarchy.
package net.minecraft.world.level;

public interface CollisionGetter extends BlockGetter {
}

// Stand-in for Minecraft's LevelWriter: sets and removes blocks, adds entities.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
    /** setBlock: flags as in vanilla (1 neighbours, 2 clients, 16 no shape updates, 64 moved). */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** removeBlock */
    boolean m_7471_(BlockPos pos, boolean movedByPiston);

    /** destroyBlock(pos, dropBlock) */
    default boolean m_46961_(BlockPos pos, boolean dropBlock) { return m_7740_(pos, dropBlock, null, 512); }

    /** destroyBlock(pos, dropBlock, breaker, recursionLeft) */
    boolean m_7740_(BlockPos pos, boolean dropBlock, Entity breaker, int recursionLeft);

    /** addFreshEntity */
    default boolean m_7967_(Entity entity) { return false; }
}

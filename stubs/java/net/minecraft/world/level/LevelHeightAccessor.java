// Stand-in for Minecraft's LevelHeightAccessor: the vertical build limits of a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelHeightAccessor {
    /** getHeight */
    int m_141928_();

    /** getMinBuildHeight */
    int m_141937_();

    /** getMaxBuildHeight */
    default int m_151558_() { return m_141937_() + m_141928_(); }

    /** isOutsideBuildHeight(int) */
    default boolean m_151562_(int y) { return y < m_141937_() || y >= m_151558_(); }

    /** isOutsideBuildHeight(BlockPos) */
    default boolean m_151570_(BlockPos pos) { return m_151562_(pos.m_123342_()); }
}

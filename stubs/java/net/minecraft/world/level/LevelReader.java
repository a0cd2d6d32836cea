// Stand-in for Minecraft's LevelReader: reads of a level (blocks, sky, light, loaded area).
package net.minecraft.world.level;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockAndTintGetter, CollisionGetter, SignalGetter {
    /** isClientSide */
    boolean m_5776_();

    /** getHeight(type, x, z): one above the highest block of the heightmap's kind in that column. */
    int m_6924_(Heightmap.Types type, int x, int z);

    /** getBiome */
    Holder<Biome> m_204166_(BlockPos pos);

    /** getHeightmapPos */
    default BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_());
    }

    /** getSkyDarken: how much the sky light is lowered by night and weather (0..11). */
    int m_7445_();

    /** isEmptyBlock */
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    /** canSeeSky: no light-blocking block above the position. */
    default boolean m_45527_(BlockPos pos) {
        for (int y = pos.m_123342_() + 1; y < m_151558_(); y++) {
            if (m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60815_()) return false;
        }
        return true;
    }

    /** getRawBrightness: the sky light (minus the darkening) or the light of the block there, whichever is more. */
    default int m_45524_(BlockPos pos, int skyDarken) {
        int sky = m_45527_(pos) ? Math.max(0, 15 - skyDarken) : 0;
        return Math.max(sky, m_8055_(pos).m_60791_());
    }

    /** getMaxLocalRawBrightness */
    default int m_46803_(BlockPos pos) { return m_45524_(pos, m_7445_()); }

    /** hasChunk: every chunk is there in a plain level. */
    default boolean m_7232_(int chunkX, int chunkZ) { return true; }

    /** hasChunkAt */
    default boolean m_46749_(BlockPos pos) { return !m_151570_(pos); }
}

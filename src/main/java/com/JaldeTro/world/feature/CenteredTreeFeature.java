package com.JaldeTro.world.feature;

import com.JaldeTro.TrotumanMod;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

/**
 * Places a tree from a {@link TreeConfiguration}, but plants the trunk at the centre of the chunk that contains the placement origin
 * instead of at the origin itself.
 */
public class CenteredTreeFeature extends Feature<TreeConfiguration> {

    private static final int HEADROOM = 12; // leaf canopy head-room required above the surface

    public CenteredTreeFeature() {
        super(TreeConfiguration.f_68184_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        TreeConfiguration config = context.m_159778_();
        BlockPos origin = context.m_159777_();

        // Diagnostic: derive which chunk the feature engine is filling, and the
        // biome at the placement origin.
        int chunkX = origin.m_123341_() >> 4;
        int chunkZ = origin.m_123343_() >> 4;
        // A right shift by 4 floors to the chunk index, so negative coordinates land in the right
        // chunk. For example, x = -5 gives chunk -1 and centre -8, and x = 37 gives chunk 2 and
        // centre 40.
        int centerX = (chunkX << 4) + 8;
        int centerZ = (chunkZ << 4) + 8;
        TrotumanMod.LOGGER.info("[CenteredPine] invoked: chunk=({},{}) origin={} biome={}",
            chunkX, chunkZ, origin,
            level.m_204166_(origin).m_203543_().map(k -> k.m_135782_().toString()).orElse("none"));

        // OCEAN_FLOOR treats water as empty, so under water the tree is rooted on the sea bed at
        // the chunk centre.
        BlockPos surfacePos = level.m_5452_(Heightmap.Types.OCEAN_FLOOR, new BlockPos(centerX, level.m_141937_(), centerZ));
        // Keeps the block reads and writes below inside the build height when the column's surface
        // falls outside it.
        if (surfacePos.m_123342_() < level.m_141937_() || surfacePos.m_123342_() >= level.m_151558_()) {
            TrotumanMod.LOGGER.info("[CenteredPine] rejected: surfacePos out of range surfacePos={} minY={} maxY={}",
                surfacePos, level.m_141937_(), level.m_151558_());
            return false;
        }
        // The block directly under the trunk must carry this tag, or nothing is placed.
        if (!level.m_8055_(surfacePos.m_7495_()).m_204336_(BlockTags.f_144274_)) {
            TrotumanMod.LOGGER.info("[CenteredPine] rejected: block below surface not SUPPORTS_VEGETATION pos={} state={}",
                surfacePos.m_7495_(), level.m_8055_(surfacePos.m_7495_()));
            return false; // needs suitable ground beneath the trunk
        }

        // Height is drawn once and the same value goes to both the headroom check and the trunk
        // placer, so the check matches what gets built.
        int height = config.f_68190_.m_226153_(random);
        // With a top of 320, a surface at 300 and height 10 give 300 + 10 + 12 = 322, which is
        // rejected. A surface at 290 gives 312, which is accepted.
        if (surfacePos.m_123342_() + height + HEADROOM >= level.m_151558_()) {
            TrotumanMod.LOGGER.info("[CenteredPine] rejected: no headroom surfaceY={} height={} headroom={} maxY={}",
                surfacePos.m_123342_(), height, HEADROOM, level.m_151558_());
            return false; // not enough free space for the trunk plus canopy
        }

        // Flag 3 updates neighbours and sends the change to clients.
        BiConsumer<BlockPos, BlockState> setter = (pos, state) -> level.m_7731_(pos, state, 3);
        config.f_68190_.m_213934_(level, setter, random, height, surfacePos, config);
        TrotumanMod.LOGGER.info("[CenteredPine] placed OK at {} height={}", surfacePos, height);
        // True only after the trunk placer has run. Every rejection above returns false and logs
        // why.
        return true;
    }
}

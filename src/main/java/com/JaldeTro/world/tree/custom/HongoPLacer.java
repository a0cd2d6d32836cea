/*
 * Builds a stemmed tree shape: a 2x2 stem that starts four blocks below the origin, a hollow 6x6
 * ring around each of the stem's top three layers, and a solid 4x4 cap one layer above the stem.
 * The main placement method runs the stem loop and passes every ring and cap block to placeLeaves,
 * which writes only where the m_213554_ test passes. CODEC and m_7362_ link the class to
 * ModHongoPlacerTypes.HONGO_PLACER.
 */
package com.JaldeTro.world.tree.custom;

import com.JaldeTro.world.tree.ModHongoPlacerTypes;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

public class HongoPLacer extends TrunkPlacer {
    /**
     * The instance from m_70305_ is applied to the three-int constructor, so it must yield exactly
     * those three values in constructor order.
     */
    public static final Codec<HongoPLacer> CODEC = RecordCodecBuilder.create(hongoPLacerInstance ->
            m_70305_(hongoPLacerInstance).apply(hongoPLacerInstance, HongoPLacer::new));

    public HongoPLacer(int base_height, int height_rand_a, int height_rand_b) {
        super(base_height, height_rand_a, height_rand_b);
    }

    @Override
    protected TrunkPlacerType<?> m_7362_() {
        return ModHongoPlacerTypes.HONGO_PLACER;
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> m_213934_(
            LevelSimulatedReader pLevel,
            BiConsumer<BlockPos, BlockState> pBlockSetter,
            RandomSource pRandom,
            int pFreeTreeHeight,
            BlockPos pPos,
            TreeConfiguration pConfig
    ) {
        // Runs once on the block just below the origin, before any stem block is placed.
        m_226169_(pLevel, pBlockSetter, pRandom, pPos.m_7495_(), pConfig);
        // The stem loop bound, the ring condition and the cap layer are all derived from this
        // height: the free height plus a random offset bounded by one less and one more than
        // f_70264_.
        int height = pFreeTreeHeight + pRandom.m_216339_(this.f_70264_ - 1, this.f_70264_ + 1);

        // 2x2 stem, starting four blocks below the origin
        for (int y = -4; y < height; y++) {
            // The four columns at offsets (0,0), (1,0), (0,1) and (1,1) put the stem on the
            // positive x and z side of the origin. For example, with height 8 the loop covers y
            // from -4 to 7, which is twelve layers.
            m_226187_(pLevel, pBlockSetter, pRandom, pPos.m_7918_(0, y, 0), pConfig);
            m_226187_(pLevel, pBlockSetter, pRandom, pPos.m_7918_(1, y, 0), pConfig);
            m_226187_(pLevel, pBlockSetter, pRandom, pPos.m_7918_(0, y, 1), pConfig);
            m_226187_(pLevel, pBlockSetter, pRandom, pPos.m_7918_(1, y, 1), pConfig);

            // Only the top three stem layers get a ring; with height 8 these are y = 5, 6 and 7.
            if (y >= height - 3) {
                placeMushroomRing(pLevel, pBlockSetter, pRandom, pPos.m_6630_(y), pConfig);
            }
        }


        // The cap sits at y = height, one layer above the last stem layer at height - 1.
        BlockPos topPos = pPos.m_6630_(height);

        // 4x4 cap on top of the stem
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(-1, 0, -1), pConfig);
        // Offsets -1 to 2 on x and z give 16 blocks, covering the stem's footprint plus one block
        // on every side.
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(0, 0, -1), pConfig);
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(1, 0, -1), pConfig);
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(2, 0, -1), pConfig);

        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(-1, 0, 0), pConfig);
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(0, 0, 0), pConfig);
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(1, 0, 0), pConfig);
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(2, 0, 0), pConfig);

        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(-1, 0, 1), pConfig);
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(0, 0, 1), pConfig);
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(1, 0, 1), pConfig);
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(2, 0, 1), pConfig);

        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(-1, 0, 2), pConfig);
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(0, 0, 2), pConfig);
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(1, 0, 2), pConfig);
        placeLeaves(pLevel, pBlockSetter, pRandom, topPos.m_7918_(2, 0, 2), pConfig);

        // Returns an empty list, so the caller receives no attachment points.
        return ImmutableList.of();
    }

    // Places the outer border of a 6x6 square around the 2x2 stem
    private void placeMushroomRing(
            LevelSimulatedReader pLevel,
            BiConsumer<BlockPos, BlockState> pBlockSetter,
            RandomSource pRandom,
            BlockPos layerCenter,
            TreeConfiguration pConfig
    ) {
        int radius = 3;

        for (int x = -radius + 1; x <= radius; x++) {
            for (int z = -radius + 1; z <= radius; z++) {
                // Offsets run from -2 to 3, and this test keeps only the square's edge: 20 of 36
                // cells. That leaves a 4x4 interior holding the stem, with one empty cell between
                // the stem and the ring. The edge values -2 and 3 are literals, so changing radius
                // moves the loop bounds but not the edges.
                if (x == -2 || x == 3 || z == -2 || z == 3) {
                    placeLeaves(pLevel, pBlockSetter, pRandom, layerCenter.m_7918_(x, 0, z), pConfig);
                }
            }
        }
    }

    private void placeLeaves(
            LevelSimulatedReader pLevel,
            BiConsumer<BlockPos, BlockState> pBlockSetter,
            RandomSource pRandom,
            BlockPos pPos,
            TreeConfiguration pConfig
    ) {
        // Skips the position when m_213554_ rejects it; otherwise the state comes from the
        // configuration's f_161213_ provider, chosen using the random source and the position.
        if (this.m_213554_(pLevel, pPos)) {
            pBlockSetter.accept(pPos, pConfig.f_161213_.m_213972_(pRandom, pPos));
        }
    }
}

/*
 * Grows a tree from a base position as a single straight column of trunk blocks with a
 * diamond-shaped ball of leaves centred on its top. The codec supplies the leaf radius to the
 * constructor, and the placement method reads it when building the canopy. Leaves are written
 * through the block setter inside the placement method, so the empty list it returns hands no
 * attachment points to a foliage placer.
 */
package com.JaldeTro.world.tree.custom;

import com.JaldeTro.world.tree.ModTrunkPlacerTypes;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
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

public class ArbolColoridoTrunkPlacer extends TrunkPlacer {
    /**
     * Radius of the canopy, measured in Manhattan distance from the top; if it is negative the
     * canopy loops never run and no leaves are placed.
     */
    private final int leafRadius;
    /**
     * When "leaf_radius" is absent from the data, the codec falls back to 2 before the four values
     * go to the constructor.
     */
    public static final Codec<ArbolColoridoTrunkPlacer> CODEC =
            RecordCodecBuilder.create(instance -> m_70305_(instance)
                    .and(Codec.INT.fieldOf("leaf_radius")
                            .orElse(2).forGetter(p -> ((ArbolColoridoTrunkPlacer)p).leafRadius))
                    .apply(instance, ArbolColoridoTrunkPlacer::new));

    public ArbolColoridoTrunkPlacer(int baseHeight, int heightRandA, int heightRandB, int leafRadius) {
        super(baseHeight, heightRandA, heightRandB);
        this.leafRadius = leafRadius;
    }

    @Override
    protected TrunkPlacerType<?> m_7362_() {
        return ModTrunkPlacerTypes.ARBOL_COLORIDO_TRUNK_PLACER;
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> m_213934_(LevelSimulatedReader pLevel, BiConsumer<BlockPos, BlockState> pBlockSetter, RandomSource pRandom, int pFreeTreeHeight, BlockPos pPos, TreeConfiguration pConfig) {
        // Place the block below the trunk
        m_226169_(pLevel, pBlockSetter, pRandom, pPos.m_7495_(), pConfig);

        // Trunk (1x1)
        for (int y = 0; y <= pFreeTreeHeight; y++) {
            // The bound is inclusive, so a free height of 5 makes six calls, for y = 0 through 5.
            m_226187_(pLevel, pBlockSetter, pRandom, pPos.m_6630_(y), pConfig);
        }

        // Diamond-shaped leaf canopy at top
        BlockPos top = pPos.m_6630_(pFreeTreeHeight);
        int r = leafRadius;
        // With r = 2 the cube holds 125 offsets, and the test below keeps 25 of them: 1 + 6 + 12 +
        // 6.
        for (int dy = -r; dy <= r; dy++) {
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Keep only positions inside the diamond shape
                    // by limiting the Manhattan distance to r
                    if (Math.abs(dx) + Math.abs(dy) + Math.abs(dz) <= r) {
                        placeLeaves(pLevel, pBlockSetter, pRandom, top.m_7918_(dx, dy, dz), pConfig);
                    }
                }
            }
        }

        // Return empty list since logs and leaves are placed directly
        return ImmutableList.of();
    }

    private void placeLeaves(LevelSimulatedReader pLevel, BiConsumer<BlockPos, BlockState> pBlockSetter, RandomSource pRandom, BlockPos pPos, TreeConfiguration pConfig) {
        // Leaves go only where m_213554_ allows; the block state comes from the configuration's
        // f_161213_ field, given the random source and the position.
        if (m_213554_(pLevel, pPos)) {
            pBlockSetter.accept(pPos, pConfig.f_161213_.m_213972_(pRandom, pPos));
        }
    }
}

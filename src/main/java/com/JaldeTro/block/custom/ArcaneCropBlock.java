/*
 * Crop block that may stand on one vanilla block or on arcane soil, and whose growth rule depends
 * on which of the two lies directly beneath it. On arcane soil the random tick applies its own
 * load, light and chance checks; on anything else it falls back to the parent crop's behaviour.
 */
package com.JaldeTro.block.custom;

import com.JaldeTro.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ArcaneCropBlock extends ModCropBlock {

    /**
     * Resolved at each call rather than at construction, so the seed item need not exist yet when
     * this block is built.
     */
    private final Supplier<ItemLike> seed;

    public ArcaneCropBlock(int maxAge, Supplier<ItemLike> seed, BlockBehaviour.Properties properties) {
        super(maxAge, properties);
        this.seed = seed;
    }

    @Override
    public boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_) || state.m_60713_(ModBlocks.SUELO_ARCANO);
    }

    @Override
    protected ItemLike m_6404_() {
        return this.seed.get();
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Sobre tierra arcana crece con luz >= 8 y 1 de cada 4 ticks; en tierra normal crece como un cultivo comun.
        if (level.m_8055_(pos.m_7495_()).m_60713_(ModBlocks.SUELO_ARCANO)) {
            if (!level.m_46749_(pos)) return;
            if (level.m_45524_(pos, 0) >= 8) {
                int age = this.m_52305_(state);
                // Advances one stage per successful tick and never past the maximum; for example,
                // age 2 of 7 becomes 3 on a tick that passes the 1 in 4 roll.
                if (age < this.m_7419_() && random.m_188503_(4) == 0) {
                    level.m_7731_(pos, this.m_52289_(age + 1), 2);
                }
            }
        } else {
            super.m_213898_(state, level, pos, random);
        }
    }
}

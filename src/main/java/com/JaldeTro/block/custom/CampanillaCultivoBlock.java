/*
 * A crop in the ArcaneCropBlock family whose only change is its ground test: m_6266_ accepts a
 * floor state only when it is the SUELO_ARCANO block, and it rejects every other block, including
 * vanilla farmland.
 */
package com.JaldeTro.block.custom;

import com.JaldeTro.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CampanillaCultivoBlock extends ArcaneCropBlock {
    public CampanillaCultivoBlock(int maxAge, Supplier<ItemLike> seed, BlockBehaviour.Properties properties) {
        super(maxAge, seed, properties);
    }

    @Override
    public boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Solo puede crecer en suelo arcano
        return state.m_60713_(ModBlocks.SUELO_ARCANO);
    }
}

/*
 * A plain block that overrides its survival check. A position is valid only when the block
 * directly beneath it is one of five specific vanilla blocks, and anything else, air included,
 * makes the position invalid.
 */
package com.JaldeTro.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class HongoPequenoMorado extends Block {

    public HongoPequenoMorado(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState debajo = level.m_8055_(pos.m_7495_());
        // Solo puede plantarse sobre ciertos bloques de suelo
        return debajo.m_60713_(Blocks.f_50440_) ||
               debajo.m_60713_(Blocks.f_50493_) ||
               debajo.m_60713_(Blocks.f_50599_) ||
               debajo.m_60713_(Blocks.f_50195_) ||
               debajo.m_60713_(Blocks.f_220864_);
    }
}

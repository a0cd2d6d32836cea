/*
 * A ModPlantBlock subtype whose only addition is isValidBonemealTarget, which returns false for
 * every level, position and state.
 */
package com.JaldeTro.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PlantaSilvestreBlock extends ModPlantBlock {

    public PlantaSilvestreBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return false; // No recibe bonemeal
    }
}

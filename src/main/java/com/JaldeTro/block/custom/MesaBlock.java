/*
 * Declares a decorative table with a fixed outline shape and a facing inherited from
 * HorizontalFacingBlock. It has no behaviour of its own beyond that shape.
 */
package com.JaldeTro.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Mesa: un tablero sobre una pata central, mirando al jugador que la pone.
 */
public class MesaBlock extends HorizontalFacingBlock {

    /**
     * Joins a 3-pixel top board spanning 13 to 16 in height with a central 4 by 4 leg from 0 to
     * 13, so the two pieces meet at height 13.
     */
    private static final VoxelShape FORMA = Shapes.m_83124_(
            Block.m_49796_(0, 13, 0, 16, 16, 16),
            Block.m_49796_(6, 0, 6, 10, 13, 10));

    public MesaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // One shape serves every facing because both parts are centred and symmetric, so no
        // rotation is needed.
        return FORMA;
    }
}

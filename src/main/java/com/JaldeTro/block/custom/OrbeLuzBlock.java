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
 * Orbe de luz: la luz que deja el orbe de luz (OrbeProyectilEntity) donde
 * cae. Es una esfera pequeña que alumbra y no estorba el paso.
 */
public class OrbeLuzBlock extends Block {

    private static final VoxelShape FORMA = Block.m_49796_(5, 5, 5, 11, 11, 11);

    public OrbeLuzBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return FORMA;
    }

    /** Se puede atravesar. */
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }
}

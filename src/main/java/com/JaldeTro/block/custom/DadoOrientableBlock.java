/*
 * Defines a block that stores a direction in its state: the constructor sets north as the default,
 * placement derives the value from the placement context, and the builder method registers the
 * property so that both can set it.
 */
package com.JaldeTro.block.custom;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DadoOrientableBlock extends Block {
    // All six directions: the thrown die (DadoProjectileEntity) lands with any face up.
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public DadoOrientableBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // North is only the fallback default; placed blocks overwrite it in the placement method.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing is taken from the placer at placement.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be registered here, or the states used above would not know the property.
        builder.m_61104_(FACING);
    }
}

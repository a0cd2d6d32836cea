// Stand-in for Minecraft's WallSignBlock: a sign hung on a wall, facing out of it.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.WoodType;

public class WallSignBlock extends SignBlock {
    /** FACING */
    public static final DirectionProperty f_58064_ = HorizontalDirectionalBlock.f_54117_;

    public WallSignBlock(BlockBehaviour.Properties properties, WoodType type) {
        super(properties, type);
        this.m_49959_(this.m_49966_().m_61124_(f_58064_, net.minecraft.core.Direction.NORTH));
    }

    /** getStateForPlacement: on a side face, facing out of it, when the block it hangs on is solid; else none. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction face = context.m_43719_();
        if (face.m_122434_() == Direction.Axis.Y || !context.m_43725_().m_8055_(context.m_8083_().m_121945_(face.m_122424_())).m_280296_()) return null;
        return this.m_49966_().m_61124_(f_58064_, face);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_58064_);
    }
}

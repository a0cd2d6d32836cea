// Stand-in for Minecraft's LanternBlock: a lantern standing or hanging.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class LanternBlock extends Block implements SimpleWaterloggedBlock {
    /** HANGING */
    public static final BooleanProperty f_153459_ = BlockStateProperties.f_61435_;

    public LanternBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_153459_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only hanging is registered; Minecraft's lantern also carries the waterlogged property.
        builder.m_61104_(f_153459_);
    }
}

// Stand-in for Minecraft's FallingBlock: placed over air (or liquid) it drops as a falling-block entity.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block implements Fallable {
    public FallingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** onPlace: falls at once when nothing holds it (the game waits two ticks). */
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (level instanceof ServerLevel && m_53241_(level.m_8055_(pos.m_7495_())) && pos.m_123342_() > level.m_141937_()) {
            FallingBlockEntity.m_201971_(level, pos, state);
        }
    }

    /** isFree: air, fire, liquid or replaceable. */
    public static boolean m_53241_(BlockState state) {
        return state.m_60795_() || state.m_60713_(Blocks.f_50083_) || !state.m_60819_().m_76178_() || state.m_247087_();
    }

    /** getDustColor: the colour of the dust shown under a hanging falling block. */
    public int m_6248_(BlockState state, BlockGetter level, BlockPos pos) { return -16777216; }
}

// Stand-in for Minecraft's BoneMealItem: grows a bonemealable block at a position.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties properties) {
        super(properties);
    }

    /** useOn: grows the block it is used on. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (!m_40627_(context.m_43722_(), context.m_43725_(), context.m_8083_())) return InteractionResult.PASS;
        return context.m_43725_().m_5776_() ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
    }

    /** growCrop: when the block accepts bone meal, spends one and (on the server, if it succeeds) grows it */
    public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof BonemealableBlock b && b.m_7370_(level, pos, state, level.m_5776_())) {
            if (level instanceof ServerLevel server) {
                if (b.m_214167_(level, level.f_46441_, pos, state)) b.m_214148_(server, level.f_46441_, pos, state);
                stack.m_41774_(1);
            }
            return true;
        }
        return false;
    }

    /** addGrowthParticles: particles only (nothing drawn) */
    public static void m_40638_(LevelAccessor level, BlockPos pos, int count) {
    }
}

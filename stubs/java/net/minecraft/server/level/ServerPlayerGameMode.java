// Stand-in for Minecraft's ServerPlayerGameMode: a player's block breaking.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    /** player */
    protected final ServerPlayer f_9245_;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.f_9245_ = player;
    }

    /** destroyBlock: the player breaks the block (the loader may refuse); it drops unless in creative. */
    public boolean m_9280_(BlockPos pos) {
        ServerLevel level = (ServerLevel) this.f_9245_.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_() || this.f_9245_.m_5833_()) return false;
        if (!host.Hooks.get().onBlockBreak(level, pos, state, this.f_9245_)) return false;
        Block block = state.m_60734_();
        BlockEntity blockEntity = level.m_7702_(pos);
        block.m_5707_(level, pos, state, this.f_9245_);
        boolean removed = level.m_7471_(pos, false);
        if (this.f_9245_.m_7500_()) return removed;
        ItemStack tool = this.f_9245_.m_21205_();
        ItemStack toolCopy = tool.m_41777_();
        // A block that needs the right tool drops only when mined with it.
        boolean correctTool = !state.m_60834_() || tool.m_41735_(state);
        tool.m_41720_().m_6813_(tool, level, state, pos, this.f_9245_);
        if (removed && correctTool) block.m_6240_(level, this.f_9245_, pos, state, blockEntity, toolCopy);
        return removed;
    }

    /**
     * useItemOn: a right click on a block: the block's use first (unless the player sneaks with
     * something in hand), then the item's useOn.
     */
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        BlockState state = level.m_8055_(hit.m_82425_());
        boolean skipBlock = player.m_6144_() && (!player.m_21205_().m_41619_() || !player.m_21206_().m_41619_());
        if (!skipBlock) {
            InteractionResult result = state.m_60664_(level, player, hand, hit);
            if (result.m_19077_()) return result;
        }
        if (stack.m_41619_()) return InteractionResult.PASS;
        return stack.m_41661_(new UseOnContext(player, hand, hit));
    }

    /**
     * useItem: a right click in the air: refused while the item cools down; the stack the use gives
     * back takes the hand's place.
     */
    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        net.minecraft.world.InteractionResultHolder<ItemStack> result = stack.m_41682_(level, player, hand);
        ItemStack after = result.m_19095_();
        if (after != stack || after.m_41619_()) player.m_21008_(hand, after);
        return result.m_19089_();
    }
}

// Stand-in for Minecraft's ServerPlayerGameMode: a player's block breaking.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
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
        return level.m_7740_(pos, !this.f_9245_.m_7500_(), this.f_9245_, 512);
    }
}

/*
 * Turns one block break into an area break when the held stack's item is a HammerItem.
 * beforeBlockBreak takes the positions from HammerItem.getBlocksToBeDestroyed, and for a
 * ServerPlayer it passes each other eligible position to f_8941_.m_9280_. The static
 * HARVESTED_BLOCKS set is shared across calls. If a position still in the set reaches
 * beforeBlockBreak again, the method returns true without expanding.
 */
package com.JaldeTro.util;

import com.JaldeTro.item.custom.HammerItem;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class HammerUsageEvent {
    // Positions currently being broken by the hammer, to avoid recursive area breaking
    private static final Set<BlockPos> HARVESTED_BLOCKS = new HashSet<>();

    public static boolean beforeBlockBreak(LevelAccessor world, Player player, BlockPos pos,
            BlockState state) {

        ItemStack mainHandItem = player.m_21205_();
        if (mainHandItem.m_41720_() instanceof HammerItem) {
            // When m_41519_ on m_36335_ reports the held item, the break is refused outright.
            if (player.m_36335_().m_41519_(mainHandItem.m_41720_()))
                return false;

            if (!HARVESTED_BLOCKS.contains(pos)) {
                for (BlockPos position : HammerItem.getBlocksToBeDestroyed(1, pos, player)) {
                    // Skips the origin position, and any position whose current block state fails
                    // m_41735_ for the stack.
                    if (!pos.equals(position) && mainHandItem.m_41735_(world.m_8055_(position))) {
                        HARVESTED_BLOCKS.add(position);
                        if (player instanceof ServerPlayer) {
                            ((ServerPlayer) player).f_8941_.m_9280_(position);
                        }
                        // A position stays in the set only during its own m_9280_ call, so the set
                        // is empty again once the loop ends.
                        HARVESTED_BLOCKS.remove(position);
                    }
                }
            } else
                return true;
        }
        // Every item other than a HammerItem lets the break proceed unchanged.
        return true;
    }
}

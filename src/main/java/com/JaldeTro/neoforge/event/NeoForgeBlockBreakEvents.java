/*
 * Intercepts block break events. Breaks of the two Minesweeper blocks are always canceled and
 * handed to each block's own handleBreak. Breaks by a ServerPlayer holding a HammerItem also break
 * the surrounding positions from HammerItem.getBlocksToBeDestroyed. HARVESTED_BLOCKS is static
 * state shared across calls that marks the positions the sweep is breaking right now.
 */
package com.JaldeTro.neoforge.event;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.custom.BuscaminasBlock;
import com.JaldeTro.block.custom.BuscaminasRealistaBlock;
import com.JaldeTro.item.custom.HammerItem;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Block break event handlers.
 * Handles Minesweeper interception and multi-block hammer tool harvesting.
 */
public class NeoForgeBlockBreakEvents {

    /**
     * Holds a position only for the span of one m_9280_ call: it is added just before the call and
     * removed right after, so between sweeps the set is empty unless that call throws.
     */
    private static final Set<BlockPos> HARVESTED_BLOCKS = new HashSet<>();

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (!(event.getLevel() instanceof Level level)) return;

        BlockPos pos = event.getPos();
        BlockState state = event.getState();

        // Minesweeper protection
        if (state.m_60713_(ModBlocks.BUSCAMINAS)) {
            // handleBreak runs only when m_5776_ is false, but the event is canceled either way,
            // so this break never removes the block itself.
            if (!level.m_5776_()) {
                BuscaminasBlock.handleBreak(level, pos, player);
            }
            event.setCanceled(true);
            return;
        }
        if (state.m_60713_(ModBlocks.BUSCAMINAS_REALISTA)) {
            if (!level.m_5776_()) {
                BuscaminasRealistaBlock.handleBreak(level, pos, player);
            }
            event.setCanceled(true);
            return;
        }

        // Multi-block hammer harvesting
        ItemStack mainHandItem = player.m_21205_();
        if (mainHandItem.m_41720_() instanceof HammerItem hammer &&
                player instanceof ServerPlayer serverPlayer) {

            // When m_41519_ reports the hammer's item on m_36335_, the whole break is canceled,
            // including the origin block.
            if (player.m_36335_().m_41519_(mainHandItem.m_41720_())) {
                event.setCanceled(true);
                return;
            }
            // A break event that arrives for a position the sweep is already breaking returns
            // here, so breaking a neighbour does not start a new sweep from that neighbour.
            if (HARVESTED_BLOCKS.contains(pos)) return;

            for (BlockPos position : HammerItem.getBlocksToBeDestroyed(1, pos, serverPlayer)) {
                // The origin is skipped because the event itself breaks it. Each other position is
                // broken only if the hammer is correct for drops on that position's current state.
                if (!pos.equals(position)) {
                    if (hammer.isCorrectToolForDrops(mainHandItem, level.m_8055_(position))) {
                        HARVESTED_BLOCKS.add(position);
                        serverPlayer.f_8941_.m_9280_(position);
                        HARVESTED_BLOCKS.remove(position);
                    }
                }
            }
        }
    }
}

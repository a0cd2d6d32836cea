/*
 * Intercepts block breaks for two cases. Breaks of the BUSCAMINAS and BUSCAMINAS_REALISTA blocks
 * are cancelled, and on the server they are handed to those blocks' handleBreak. A main-hand
 * HammerItem turns a server player's break into an area break. The shared HARVESTED_BLOCKS set
 * stops the breaks the hammer causes from expanding again.
 */
package com.JaldeTro.forge.event;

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
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlockBreakEvents {
    /**
     * The set is static and shared by all players. Each position is held only for the duration of
     * its own nested break call, so the set is empty between events.
     */
    private static final Set<BlockPos> HARVESTED_BLOCKS = new HashSet<>();

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (!(event.getLevel() instanceof Level level)) return;
        BlockPos pos = event.getPos();
        BlockState state = event.getState();
        if (state.m_60713_(ModBlocks.BUSCAMINAS)) {
            if (!level.m_5776_()) BuscaminasBlock.handleBreak(level, pos, player);
            // The event is cancelled on both sides so the normal break never happens, even though
            // only the server runs handleBreak.
            event.setCanceled(true);
            return;
        }
        if (state.m_60713_(ModBlocks.BUSCAMINAS_REALISTA)) {
            if (!level.m_5776_()) BuscaminasRealistaBlock.handleBreak(level, pos, player);
            event.setCanceled(true);
            return;
        }

        ItemStack mainHandItem = player.m_21205_();
        if (mainHandItem.m_41720_() instanceof HammerItem hammer && player instanceof ServerPlayer serverPlayer) {

            // While the hammer is on cooldown, even the targeted block is not broken.
            if (player.m_36335_().m_41519_(mainHandItem.m_41720_())) {
                event.setCanceled(true);
                return;
            }

            // Breaks triggered by the hammer itself must not expand again
            if (HARVESTED_BLOCKS.contains(pos)) return;

            // Radius 1 around pos. The centre is skipped because this event already breaks it, and
            // only blocks the hammer reports as correct for drops are broken.
            for (BlockPos position : HammerItem.getBlocksToBeDestroyed(1, pos, serverPlayer)) {
                if (!pos.equals(position) && hammer.isCorrectToolForDrops(mainHandItem, level.m_8055_(position))) {
                    HARVESTED_BLOCKS.add(position);
                    // Breaking through the player's game mode raises a new BreakEvent for that
                    // position. The position was just added to the set, so the contains check
                    // makes that nested event return before expanding.
                    serverPlayer.f_8941_.m_9280_(position);
                    HARVESTED_BLOCKS.remove(position);
                }
            }
        }
    }
}

/*
 * Intercepts a block break and decides whether it proceeds. If the world is a Level and the state
 * matches BUSCAMINAS or BUSCAMINAS_REALISTA, the break is handed to that block's static
 * handleBreak and false is returned so the normal break is cancelled. Any other block, or an
 * accessor that is not a Level, returns true.
 */
package com.JaldeTro.util;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.custom.BuscaminasBlock;
import com.JaldeTro.block.custom.BuscaminasRealistaBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Handles beforeBlockBreak (uses (LevelAccessor, BlockPos)).
 */
public class BuscaminasBreakEvent {

    /**
     * @return true => allow normal break; false => cancel
     */
    public static boolean beforeBlockBreak(net.minecraft.world.level.LevelAccessor worldAcc,
                                           Player player,
                                           BlockPos pos,
                                           BlockState state) {
        // The handlers need a Level, so a plain LevelAccessor lets the break go through untouched.
        if (!(worldAcc instanceof Level world)) return true;

        // BuscaminasBlock
        if (state.m_60713_(ModBlocks.BUSCAMINAS)) {
            // handleBreak runs only when m_5776_ returns false, but false is returned either way,
            // so the break is cancelled even where the handler is skipped.
            if (!world.m_5776_()) {
                BuscaminasBlock.handleBreak(world, pos, player);
            }
            return false;
        }

        // BuscaminasRealistaBlock
        if (state.m_60713_(ModBlocks.BUSCAMINAS_REALISTA)) {
            if (!world.m_5776_()) {
                BuscaminasRealistaBlock.handleBreak(world, pos, player);
            }
            return false;
        }

        return true;
    }
}

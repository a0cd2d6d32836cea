/*
 * Cancels the normal player break of the BUSCAMINAS and BUSCAMINAS_REALISTA blocks and hands each
 * to its own block class's handleBreak instead. Every other block state returns true, so its break
 * proceeds as usual.
 */
package com.JaldeTro.fabric;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.custom.BuscaminasBlock;
import com.JaldeTro.block.custom.BuscaminasRealistaBlock;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class BuscaminasBreakEvent implements PlayerBlockBreakEvents.Before {
	@Override
	public boolean beforeBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity) {
		if (state.method_27852(ModBlocks.BUSCAMINAS)) {
			// handleBreak runs only when world.method_8608() is false, yet the veto below is
			// returned on both sides.
			if (!world.method_8608()) {
				BuscaminasBlock.handleBreak(world, pos, player);
			}
			// Returning false from the Before callback cancels the break, so whatever happens to
			// the block is left to handleBreak.
			return false;
		} else if (state.method_27852(ModBlocks.BUSCAMINAS_REALISTA)) {
			if (!world.method_8608()) {
				BuscaminasRealistaBlock.handleBreak(world, pos, player);
			}
			return false;
		}
		return true;
	}
}

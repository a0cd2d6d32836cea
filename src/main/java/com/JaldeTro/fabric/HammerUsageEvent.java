/*
 * Fabric hook for block breaking: each before-break callback is forwarded to the shared
 * HammerUsageEvent in util, and its boolean goes back to Fabric, where false cancels the break.
 */
package com.JaldeTro.fabric;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** Martillo en Fabric: la rotura pasa a util/HammerUsageEvent, que sirve a todos los loaders. */
public class HammerUsageEvent implements PlayerBlockBreakEvents.Before {
	@Override
	public boolean beforeBlockBreak(Level world, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity) {
		// The block entity argument is not passed on.
		return com.JaldeTro.util.HammerUsageEvent.beforeBlockBreak(world, player, pos, state);
	}
}

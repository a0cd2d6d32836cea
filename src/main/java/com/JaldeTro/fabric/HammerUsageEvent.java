package com.JaldeTro.fabric;

import com.JaldeTro.item.custom.HammerItem;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Martillo en Fabric: al romper un bloque con un HammerItem se rompen también los vecinos que
 * devuelve HammerItem.getBlocksToBeDestroyed, si el martillo es la herramienta correcta para ellos.
 * Mientras el martillo está en enfriamiento no se rompe nada.
 */
public class HammerUsageEvent implements PlayerBlockBreakEvents.Before {
	/**
	 * Posiciones que el propio martillo está rompiendo, para que esas roturas anidadas no se
	 * vuelvan a extender.
	 */
	private static final Set<BlockPos> HARVESTED_BLOCKS = new HashSet<>();

	@Override
	public boolean beforeBlockBreak(Level world, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity) {
		ItemStack mainHandItem = player.m_21205_();
		if (!(mainHandItem.m_41720_() instanceof HammerItem) || !(player instanceof ServerPlayer serverPlayer)) {
			return true;
		}
		// En enfriamiento se rechaza la rotura entera, también la del bloque central.
		if (player.m_36335_().m_41519_(mainHandItem.m_41720_())) {
			return false;
		}
		// Las roturas que lanza el martillo no se extienden otra vez.
		if (HARVESTED_BLOCKS.contains(pos)) {
			return true;
		}
		for (BlockPos position : HammerItem.getBlocksToBeDestroyed(1, pos, serverPlayer)) {
			// El centro lo rompe la rotura en curso.
			if (!pos.equals(position) && mainHandItem.m_41735_(world.m_8055_(position))) {
				HARVESTED_BLOCKS.add(position);
				serverPlayer.f_8941_.m_9280_(position);
				HARVESTED_BLOCKS.remove(position);
			}
		}
		return true;
	}
}

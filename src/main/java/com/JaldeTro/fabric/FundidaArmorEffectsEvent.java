package com.JaldeTro.fabric;

import com.JaldeTro.item.ModItems;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.server.MinecraftServer;

/**
 * Events para aplicar efectos de armaduras fundidas en Fabric.
 * Usa ServerTickEvents.END_SERVER_TICK para aplicar efectos constantes.
 */
public class FundidaArmorEffectsEvent {
	
	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(FundidaArmorEffectsEvent::onServerTick);
	}
	
	private static void onServerTick(MinecraftServer server) {
		// This runs every server tick for every player in the player list.
		for (class_1657 player : server.method_3760().method_14571()) {
			checkAndApplyFundidaEffects(player);
		}
	}
	
	private static void checkAndApplyFundidaEffects(class_1657 player) {
		class_1799 helmet = player.method_6118(class_1304.field_6169);
		class_1799 chestplate = player.method_6118(class_1304.field_6174);
		class_1799 leggings = player.method_6118(class_1304.field_6172);
		class_1799 boots = player.method_6118(class_1304.field_6166);
		
		// El casco no aplica ningún efecto por ahora
		if (isFundidaHelmet(helmet)) {}
		
		// Resistencia al fuego si llevas alguna pieza fundida (peto, pantalones o botas)
		if (isFundidaArmor(chestplate) || isFundidaArmor(leggings) || isFundidaArmor(boots)) {
			// Se renueva cuando no está activo o le quedan menos de 10 ticks
			if (!player.method_6059(class_1294.field_5918)) {
				// The effect lasts 100 ticks at amplifier 0. The two false flags make it
				// non-ambient and hide its particles.
				player.method_6092(new class_1293(class_1294.field_5918, 100, 0, false, false));
			} else if (player.method_6112(class_1294.field_5918).method_5584() < 10) {
				// Refreshing below 10 remaining ticks reapplies the effect about every 90 ticks
				// while the armor is worn, and leaves at most 100 ticks after it is removed. A
				// longer fire resistance from elsewhere is left alone until it runs low.
				player.method_6092(new class_1293(class_1294.field_5918, 100, 0, false, false));
			}
		}
	}
	
	private static boolean isFundidaHelmet(class_1799 itemStack) {
		return itemStack.method_31574(ModItems.CASCO_FUNDIDO);
	}
	
	private static boolean isFundidaArmor(class_1799 itemStack) {
		return itemStack.method_31574(ModItems.PETO_FUNDIDO) 
				|| itemStack.method_31574(ModItems.PANTALON_FUNDIDO)
				|| itemStack.method_31574(ModItems.BOTAS_FUNDIDAS);
	}
}

package com.JaldeTro.neoforge.event;

import com.JaldeTro.item.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Efectos de la armadura fundida (NeoForge): quien lleva el peto, el pantalón o las botas
 * fundidas tiene resistencia al fuego mientras las lleve. El casco solo no da nada.
 */
public class NeoForgeArmorEffectsEvent {

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Post fires once per player tick, after the tick, like Forge's END phase.
        Player player = event.getEntity();
        if (player.m_9236_().m_5776_()) return;

        if (llevaFundida(player.m_6844_(EquipmentSlot.CHEST))
                || llevaFundida(player.m_6844_(EquipmentSlot.LEGS))
                || llevaFundida(player.m_6844_(EquipmentSlot.FEET))) {
            // 100 ticks (5 s), topped up when fewer than 10 remain, so it never runs out while
            // worn and lasts at most 5 s after the armour comes off.
            MobEffectInstance actual = player.m_21124_(MobEffects.f_19607_);
            if (actual == null || actual.m_19557_() < 10) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 0, false, false));
            }
        }
    }

    /** Peto, pantalón o botas fundidas; el casco no cuenta. */
    private static boolean llevaFundida(ItemStack pieza) {
        return pieza.m_150930_(ModItems.PETO_FUNDIDO)
                || pieza.m_150930_(ModItems.PANTALON_FUNDIDO)
                || pieza.m_150930_(ModItems.BOTAS_FUNDIDAS);
    }
}

/*
 * Keeps an effect topped up on a server-side player who wears the molten chestplate, leggings or
 * boots. Each end-of-tick call reads the four armor slots and reapplies the effect when it is
 * missing or nearly expired.
 */
package com.JaldeTro.forge.event;

import com.JaldeTro.item.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ArmorEffectsEvent {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in a start and an end phase, so keeping only the end phase runs the
        // check once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;

        // Effects are applied only on the server, so the client side stops here.
        if (player.m_9236_().m_5776_()) return;

        checkAndApplyFundidaEffects(player);
    }

    private static void checkAndApplyFundidaEffects(Player player) {
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);

        boolean hasFundidaHelmet = isFundidaHelmet(helmet);

        if (hasFundidaHelmet) {
        }

        // Refresh the effect before it runs out while any molten piece is worn
        if (isFundidaArmor(chestplate) || isFundidaArmor(leggings) || isFundidaArmor(boots)) {
            if (!player.m_21023_(MobEffects.f_19607_)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 0, false, false));
            } else if (player.m_21124_(MobEffects.f_19607_).m_19557_() < 10) {
                // The remaining duration is counted in ticks: at 9 it is replaced by a fresh
                // 100-tick instance, and at 10 or more it is left alone.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 0, false, false));
            }
        }
    }

    private static boolean isFundidaHelmet(ItemStack itemStack) {
        return itemStack.m_150930_(ModItems.CASCO_FUNDIDO);
    }

    /**
     * Matches only the three non-helmet molten pieces, so the helmet alone never grants the
     * effect.
     */
    private static boolean isFundidaArmor(ItemStack itemStack) {
        return itemStack.m_150930_(ModItems.PETO_FUNDIDO) || itemStack.m_150930_(ModItems.PANTALON_FUNDIDO) || itemStack.m_150930_(ModItems.BOTAS_FUNDIDAS);
    }
}

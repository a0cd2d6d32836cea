/*
 * On each call, walks the server's player list and looks at each player's four armor slots. When
 * the chest, legs or feet slot holds any of the three fundido items, the player gets
 * MobEffects.f_19607_ for 100 ticks at amplifier 0 with both boolean flags false. The effect is
 * renewed once fewer than 10 ticks remain, so it keeps running for as long as the armor is worn.
 */
package com.JaldeTro.util;

import com.JaldeTro.item.ModItems;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Applies effects for *_FUNDIDO(S) armor.
 */
public class FundidaArmorEffectsEvent {

    /**
     * Called periodically on the server.
     */
    public static void onServerTick(MinecraftServer server) {
        // Check all players and apply effects when wearing specific items
        for (Player player : server.m_6846_().m_11314_()) {
            checkAndApplyFundidaEffects(player);
        }
    }

    /**
     * Reads all four slots, but only the chest, legs and feet stacks affect the outcome.
     */
    private static void checkAndApplyFundidaEffects(Player player) {
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);

        if (isFundidaHelmet(helmet)) {
        }
        if (isFundidaArmor(chestplate) || isFundidaArmor(leggings) || isFundidaArmor(boots)) {
            // grant fire resistance for any other fundido piece
            if (!player.m_21023_(MobEffects.f_19607_)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 0, false, false));
            } else {
                // reapply to keep topped up
                if (player.m_21124_(MobEffects.f_19607_).m_19557_() < 10) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 0, false, false));
                }
            }
        }
    }

    private static boolean isFundidaHelmet(ItemStack itemStack) {
        return itemStack.m_150930_(ModItems.CASCO_FUNDIDO);
    }

    /**
     * Any of the three items in any checked slot counts, so a single matching piece is enough.
     */
    private static boolean isFundidaArmor(ItemStack itemStack) {
        return itemStack.m_150930_(ModItems.PETO_FUNDIDO)
                || itemStack.m_150930_(ModItems.PANTALON_FUNDIDO)
                || itemStack.m_150930_(ModItems.BOTAS_FUNDIDAS);
    }
}

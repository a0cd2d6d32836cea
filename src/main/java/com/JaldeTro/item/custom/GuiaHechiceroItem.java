/*
 * Single-stack item that opens the sorcerer guide screen through ClientGuiHelper. The vanilla use
 * entry delegates to use26 and wraps its result together with the held stack.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.compat.ItemCompat;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Guía del hechicero: al usarla abre su pantalla en el cliente.
 */
public class GuiaHechiceroItem extends Item {

    public GuiaHechiceroItem(Properties properties) {
        super(properties.m_41487_(1));
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        // The screen opens only on the client side; the server side returns SUCCESS without doing
        // anything.
        if (level.m_5776_()) {
            ClientGuiHelper.openHechiceroGuideScreen();
        }
        return InteractionResult.SUCCESS;
    }
}

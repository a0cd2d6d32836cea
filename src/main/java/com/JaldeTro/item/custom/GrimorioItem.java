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
 * Grimorio de hechizos: al usarlo abre en el cliente el libro con el estado
 * del jugador (nivel de magia) y la guía de la magia.
 */
public class GrimorioItem extends Item {

    public GrimorioItem(Properties properties) {
        // Un solo grimorio por casilla, como las otras guías.
        super(properties.m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        // La pantalla solo se abre en el cliente; el nivel lo guarda y sincroniza el servidor.
        if (level.m_5776_()) {
            ClientGuiHelper.openGrimorioScreen();
        }
        return InteractionResult.SUCCESS;
    }
}

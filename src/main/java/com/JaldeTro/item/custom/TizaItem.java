package com.JaldeTro.item.custom;

import com.JaldeTro.block.entity.FocoRitualBlockEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Tiza arcana: usada sobre el foco ritual dibuja el círculo a su alrededor
 * ({@link FocoRitualBlockEntity#dibujar}). Cada círculo dibujado gasta un uso
 * (16 en total).
 */
public class TizaItem extends Item {

    public TizaItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        Player player = ctx.m_43723_();
        // Solo el foco ritual admite el círculo.
        if (!(level.m_7702_(ctx.m_8083_()) instanceof FocoRitualBlockEntity foco) || player == null) {
            return InteractionResult.PASS;
        }
        if (!(level instanceof ServerLevel server)) return InteractionResult.SUCCESS;
        // Si no cabe, o ya hay uno dibujado o un ritual en curso, el foco avisa y la tiza no se gasta.
        if (!foco.dibujar(server, player)) return InteractionResult.FAIL;
        ItemStack tiza = ctx.m_43722_();
        tiza.m_41622_(1, player, p -> p.m_21190_(ctx.m_43724_()));
        server.m_5594_(null, ctx.m_8083_(), SoundEvents.f_11713_, SoundSource.PLAYERS, 1.0F, 1.4F);
        return InteractionResult.CONSUME;
    }
}

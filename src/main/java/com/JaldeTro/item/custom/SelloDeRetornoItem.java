package com.JaldeTro.item.custom;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.ItemCompat;
import com.JaldeTro.magic.Invocaciones;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Sello de retorno: devuelve a su origen todas las invocaciones del jugador,
 * como el hechizo LIBERAR pero sin varita ni maná; con ellas se levanta la
 * maldición del Nigromante. Se gasta al usarlo.
 */
public class SelloDeRetornoItem extends Item {

    public SelloDeRetornoItem(Properties properties) {
        super(properties.m_41487_(16));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.trotumanmod.sello_de_retorno").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        // El registro de invocaciones vive en el servidor.
        if (level.m_5776_()) return InteractionResult.SUCCESS;
        int cuantas = Invocaciones.cuantas(player);
        if (cuantas == 0) {
            // Sin invocaciones no hay nada que devolver y el sello se guarda.
            player.m_5661_(Component.m_237115_("magia.trotumanmod.sello_sin_invocaciones").m_130940_(ChatFormatting.GRAY), true);
            return InteractionResult.FAIL;
        }
        Invocaciones.liberar(player);
        Comp.consumir(player.m_21120_(hand), 1, player);
        player.m_36335_().m_41524_(this, 20);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12644_, SoundSource.PLAYERS, 0.6F, 1.2F);
        player.m_5661_(Component.m_237110_("magia.trotumanmod.sello_usado", cuantas).m_130940_(ChatFormatting.DARK_PURPLE), true);
        return InteractionResult.SUCCESS;
    }
}

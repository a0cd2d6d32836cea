/*
 * Glowing branch: the stack always shows the foil glint and a yellow tooltip, and using it gives
 * night vision for DURACION ticks. The client only answers SUCCESS; the effect, sound, cooldown
 * and consumption happen on the server.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.ItemCompat;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Rama luminosa: al partirla su luz alumbra los ojos de quien la usa
 * (visión nocturna durante un minuto). Se gasta al usarla.
 */
public class RamaLuminosaItem extends Item {

    /** Duración de la visión nocturna: 60 segundos. */
    public static final int DURACION = 60 * 20;

    public RamaLuminosaItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Always true, so no stack data can turn the glint off.
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.trotumanmod.rama_luminosa").m_130940_(ChatFormatting.YELLOW));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // use26 runs first, so the stack paired with the result is read after a branch may have
        // been spent.
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        if (level.m_5776_()) return InteractionResult.SUCCESS;
        // Amplifier 0 is level one; DURACION is 60 * 20 = 1200 ticks, one minute at 20 ticks a
        // second.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, DURACION, 0));
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11887_, SoundSource.PLAYERS, 0.8F, 1.4F);
        // A 20-tick cooldown, one second, between uses.
        player.m_36335_().m_41524_(this, 20);
        // Spent last, so the branch goes only once the effect has been given.
        Comp.consumir(player.m_21120_(hand), 1, player);
        return InteractionResult.SUCCESS;
    }
}

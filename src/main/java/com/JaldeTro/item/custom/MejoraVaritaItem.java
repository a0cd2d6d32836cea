/*
 * Wand upgrade scroll: when used, it needs a VaritaMagicaItem in the other hand and, on the
 * server, asks that wand to raise this scroll's MejoraVarita through mejorar. The returned outcome
 * picks the reaction: PUESTA spends one scroll, plays a sound and reports the new level, while
 * AL_MAXIMO and SIN_ESPACIO only send a message and fail. On the client, finding the wand is
 * enough to return success.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.ItemCompat;
import com.JaldeTro.magic.MejoraVarita;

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
 * Pergamino de mejora de varita: con la varita mágica en la otra mano, sube
 * un nivel de su mejora ({@link VaritaMagicaItem#mejorar}) y se gasta.
 */
public class MejoraVaritaItem extends Item {

    private final MejoraVarita mejora;

    public MejoraVaritaItem(Properties properties, MejoraVarita mejora) {
        // Scrolls stack to at most 16 per slot, whatever the given properties said.
        super(properties.m_41487_(16));
        this.mejora = mejora;
    }

    public MejoraVarita getMejora() { return mejora; }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The upgrade name uses the key built from mejora.id(), the same key use26 puts in its
        // chat messages.
        tooltip.add(Component.m_237115_("mejora.trotumanmod." + mejora.id()).m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237110_("tooltip.trotumanmod.mejora_uso", MejoraVarita.MAXIMO)
                .m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Arguments run left to right, so the held stack is read after use26, and a spent scroll
        // is already reflected.
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        ItemStack pergamino = player.m_21120_(hand);
        // La varita va en la otra mano.
        ItemStack varita = player.m_21120_(hand == InteractionHand.MAIN_HAND
                ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
        // An empty other hand or any other item fails here before anything is written.
        if (!(varita.m_41720_() instanceof VaritaMagicaItem v)) {
            if (!level.m_5776_()) {
                player.m_5661_(Component.m_237115_("magia.trotumanmod.mejora_sin_varita").m_130940_(ChatFormatting.GRAY), true);
            }
            return InteractionResult.FAIL;
        }
        // El cliente solo informa; la mejora se escribe en el servidor.
        if (level.m_5776_()) return InteractionResult.SUCCESS;
        // mejorar writes the upgrade on the wand stack when it can and reports which case
        // happened.
        VaritaMagicaItem.Mejorado r = v.mejorar(varita, mejora);
        Component nombre = Component.m_237115_("mejora.trotumanmod." + mejora.id());
        switch (r) {
            case PUESTA -> {
                Comp.consumir(pergamino, 1, player);
                // v.mejora is read after the write, so the message shows the new level.
                player.m_5661_(Component.m_237110_("magia.trotumanmod.mejora_puesta", nombre, v.mejora(varita, mejora))
                        .m_130940_(ChatFormatting.AQUA), true);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11887_, SoundSource.PLAYERS, 1.0F, 1.2F);
                return InteractionResult.SUCCESS;
            }
            // The two refusals leave the scroll whole and fall through to FAIL below.
            case AL_MAXIMO -> player.m_5661_(Component.m_237110_("magia.trotumanmod.mejora_al_maximo", nombre)
                    .m_130940_(ChatFormatting.GRAY), true);
            case SIN_ESPACIO -> player.m_5661_(Component.m_237115_("magia.trotumanmod.mejora_sin_espacio")
                    .m_130940_(ChatFormatting.GRAY), true);
        }
        // Sin mejora puesta el pergamino no se gasta.
        return InteractionResult.FAIL;
    }
}

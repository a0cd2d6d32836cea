package com.JaldeTro.item.custom;

import com.JaldeTro.alquimia.Alquimia;
import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.ItemCompat;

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
import net.minecraft.world.level.Level;

/**
 * Aceite para armas (sale del caldero con una poción dañina y una bola de
 * slime): con una espada, un hacha o un tridente en la otra mano, lo unta
 * con los efectos de la poción ({@link Alquimia#aplicarAceite}) y se gasta.
 */
public class AceiteItem extends Item {

    public AceiteItem(Properties properties) {
        super(properties);
    }

    /** El aceite brilla como las pociones con efectos. */
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        ItemStack aceite = player.m_21120_(hand);
        // El arma va en la otra mano.
        ItemStack arma = player.m_21120_(hand == InteractionHand.MAIN_HAND
                ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
        if (!Alquimia.esArmaParaAceite(arma)) {
            if (!level.m_5776_()) {
                player.m_5661_(Component.m_237115_("alquimia.trotumanmod.aceite_sin_arma").m_130940_(ChatFormatting.GRAY), true);
            }
            return InteractionResult.FAIL;
        }
        if (level.m_5776_()) return InteractionResult.SUCCESS;
        // Untar reemplaza el aceite que ya tuviera el arma y le da las cargas completas.
        Alquimia.aplicarAceite(arma, aceite);
        Comp.consumir(aceite, 1, player);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11770_, SoundSource.PLAYERS, 0.8F, 1.0F);
        player.m_5661_(Component.m_237110_("alquimia.trotumanmod.aceite_aplicado", arma.m_41786_())
                .m_130940_(ChatFormatting.DARK_GREEN), true);
        return InteractionResult.SUCCESS;
    }
}

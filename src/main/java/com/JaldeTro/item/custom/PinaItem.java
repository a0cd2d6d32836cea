/*
 * Throwable pine cone: each use plays a throw sound, spawns a PinaEntity on the server only,
 * starts a 4-tick cooldown and spends one cone. The entity takes the held stack and is launched
 * along the player's view at speed 1.5 with spread 1.0.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.ItemCompat;
import com.JaldeTro.entity.ModBichosCorteza;
import com.JaldeTro.entity.custom.corteza.PinaEntity;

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
 * Piña: se lanza como una bola de nieve ({@link PinaEntity}); al dar a una
 * criatura le hace daño y se rompe.
 */
public class PinaItem extends Item {

    public PinaItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Pitch is 0.4 / (r * 0.4 + 0.8) with r in [0, 1): r = 0 gives 0.5, r near 1 gives about
        // 0.33.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        if (!level.m_5776_()) {
            PinaEntity pina = new PinaEntity(ModBichosCorteza.PINA_LANZADA, player, level);
            // Set before consumir shrinks the stack below.
            pina.m_37446_(stack);
            pina.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(pina);
        }
        // Un lanzamiento cada 4 ticks, como las bolas de nieve.
        player.m_36335_().m_41524_(this, 4);
        // Outside the server check, like the cooldown, so both sides spend the cone.
        Comp.consumir(stack, 1, player);
        return InteractionResult.SUCCESS;
    }
}

/*
 * Right-click throw handler: it plays a throw sound with a random pitch on both sides, spawns a
 * DadoProjectileEntity only where m_5776_ is false, records the item's use statistic, and shrinks
 * the held stack by one unless the f_35937_ ability flag is set.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.entity.projectile.DadoProjectileEntity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Item lanzable. Al hacer clic derecho: sonido de lanzamiento, spawn del proyectil,
// estadística de uso y consumo de una unidad fuera del modo creativo.
public class DadoItem extends Item {

    public DadoItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack handStack = player.m_21120_(hand);

        // Sonido de lanzamiento, pitch aleatorio para variedad.
        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12473_,
                SoundSource.NEUTRAL, 0.5f,
                0.4f / (world.m_213780_().m_188501_() * 0.4f + 0.8f));

        // The sound above plays on both sides, but the entity is created and added only here,
        // inside this branch.
        if (!world.m_5776_()) {
            DadoProjectileEntity dado = new DadoProjectileEntity(world, player);
            dado.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 0.5f, 1.0f);
            world.m_7967_(dado);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));

        // Unlike the spawn, shrinking runs on both sides.
        if (!player.m_150110_().f_35937_) {
            handStack.m_41774_(1);
        }

        // With a stack of 1, this is the now-empty held stack.
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, handStack);
    }
}

package com.JaldeTro.item.custom;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/*
 * Item simple: al hacer clic derecho consume la cubeta de queso, entrega 1 queso
 * y, fuera del modo creativo, devuelve la cubeta vacía.
 */
public class CubetaDeQuesoItem extends Item {

    /**
     * ModItems caps the stack size at 1 and sets Items.f_42446_ as the container item in the
     * properties.
     */
    public CubetaDeQuesoItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack cubeta = player.m_21120_(hand);

        // The sound runs on both sides. Everything that changes the inventory runs only when
        // m_5776_ is false.
        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11778_,
                        SoundSource.PLAYERS, 1.0f, 1.0f);

        if (!world.m_5776_()) {
            if (!player.m_150110_().f_35937_) {
                // The stack is shrunk before anything is given, so the returned stack already
                // holds the reduced count.
                cubeta.m_41774_(1);
            }

            // If "trotumanmod:queso" is not registered, no cheese is given, but outside creative
            // the bucket is still used up and returned empty.
            Item queso = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("trotumanmod", "queso"));
            if (queso != null && queso != Items.f_41852_) {
                give(player, new ItemStack(queso));
            }
            if (!player.m_150110_().f_35937_) {
                give(player, new ItemStack(Items.f_42446_));
            }
        }
        // Lo que queda en la mano: si la cubeta se gastó, el queso puede haber ocupado su hueco.
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, player.m_21120_(hand));
    }

    // Mete el stack en el inventario; si no cabe, lo suelta en el suelo.
    private static void give(Player player, ItemStack stack) {
        if (!player.m_150109_().m_36054_(stack)) {
            player.m_36176_(stack, false);
        }
    }
}

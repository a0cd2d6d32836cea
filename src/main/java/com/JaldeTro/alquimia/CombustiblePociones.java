package com.JaldeTro.alquimia;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Combustible de la caldera.
 *
 * Acepta el item pedido o, cuando se pide el combustible vanilla, cualquier
 * item de la tag {@code minecraft:brewing_fuel}, ampliable por datapack.
 */
public final class CombustiblePociones {
    /**
     * An id with no namespace resolves to minecraft:brewing_fuel.
     */
    private static final TagKey<Item> COMBUSTIBLE = TagKey.m_203882_(
            Registries.f_256913_, new ResourceLocation("brewing_fuel"));

    private CombustiblePociones() {}

    /**
     * The item must match exactly. The tag is checked only when the requested item is the vanilla
     * fuel.
     */
    public static boolean es(ItemStack stack, Item item) {
        return stack.m_150930_(item) || item == Items.f_42593_ && stack.m_204117_(COMBUSTIBLE);
    }
}

package com.JaldeTro.recipe;

import com.JaldeTro.compat.RecipeInput;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** Input lógico (centro + pedestales en orden fijo) para RitualRecipe, sin CraftingContainer. */
public record RitualInput(ItemStack centro, List<ItemStack> pedestales) implements RecipeInput {
    @Override
    public ItemStack m_8020_(int slot) {
        // Slot 0 is the centre; slots 1..n map to pedestales index slot - 1. An out-of-range slot
        // throws from the list.
        return slot == 0 ? this.centro : this.pedestales.get(slot - 1);
    }

    @Override
    public int size() {
        return 1 + this.pedestales.size();
    }
}

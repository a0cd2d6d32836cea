package com.JaldeTro.recipe;

import com.JaldeTro.compat.RecipeInput;

import net.minecraft.world.item.ItemStack;

/** Input lógico (una sola casilla) para recetas de la cámara, sin CraftingContainer. */
public record GrowthChamberRecipeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack m_8020_(int slot) {
        // Single slot: every index returns the same stack, with no bounds check.
        return this.input;
    }

    @Override
    public int size() {
        return 1;
    }
}

/*
 * Wraps a ShapelessRecipe and forwards eight of its eleven overrides to it unchanged. Only three
 * members differ: the serializer getter returns OCCULTIST_SHAPELESS_SERIALIZER, the type getter
 * returns OCCULTIST_TYPE, and the width and height check accepts any size. Unlike the shaped
 * wrapper, it stamps no wand stats, so the crafted stack is exactly the delegate's.
 */
package com.JaldeTro.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;

// Wrapper de la receta "shapeless" del ocultista: delega el emparejado en una ShapelessRecipe.
public record OccultistShapelessRecipe(ShapelessRecipe delegate) implements CraftingRecipe {

    @Override
    public boolean m_5818_(CraftingContainer input, Level level) {
        return this.delegate.m_5818_(input, level);
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registries) {
        return this.delegate.m_5874_(container, registries);
    }

    @Override
    public String m_6076_() {
        return this.delegate.m_6076_();
    }

    @Override
    public boolean m_271738_() {
        return this.delegate.m_271738_();
    }

    /**
     * Reports the wrapper's own serializer rather than the delegate's, tying the recipe to the
     * occultist shapeless entry.
     */
    @Override
    public RecipeSerializer<? extends CraftingRecipe> m_7707_() {
        return ModRecipes.OCCULTIST_SHAPELESS_SERIALIZER;
    }

    /**
     * Shares OCCULTIST_TYPE with the shaped wrapper, so both kinds sit under one recipe type.
     */
    @Override
    public RecipeType<CraftingRecipe> m_6671_() {
        return ModRecipes.OCCULTIST_TYPE;
    }

    @Override
    public CraftingBookCategory m_245232_() {
        return this.delegate.m_245232_();
    }

    /**
     * Accepts any width and height, so size never rules the recipe out here.
     */
    @Override public boolean m_8004_(int width, int height) { return true; }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return this.delegate.m_8043_(registryAccess);
    }

    @Override
    public net.minecraft.resources.ResourceLocation m_6423_() { return this.delegate.m_6423_(); }

    @Override
    public net.minecraft.core.NonNullList<Ingredient> m_7527_() {
        return this.delegate.m_7527_();
    }
}

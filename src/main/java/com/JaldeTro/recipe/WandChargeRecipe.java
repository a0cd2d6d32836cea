package com.JaldeTro.recipe;

import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.custom.VaritaItem;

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

/**
 * Recarga de varita en la mesa del ocultista: exactamente una varita y un
 * núcleo de maná (en cualquier orden) y nada más en la grilla devuelven la
 * varita con el daño a 0. Envuelve la ShapelessRecipe de su JSON, que solo
 * aporta id, grupo, categoría e ingredientes para el libro.
 */
public record WandChargeRecipe(ShapelessRecipe delegate) implements CraftingRecipe {

    /** ¿Una varita + un núcleo de maná y nada más? */
    @Override
    public boolean m_5818_(CraftingContainer grid, Level level) {
        int varitas = 0;
        int nucleos = 0;
        for (int i = 0; i < grid.m_6643_(); i++) {
            ItemStack s = grid.m_8020_(i);
            // Empty slots are ignored; any other item, or a second wand or core, rules charging out.
            if (s.m_41619_()) continue;
            if (s.m_41720_() instanceof VaritaItem) varitas++;
            else if (s.m_41720_() == ModItems.NUCLEO_DE_MANA) nucleos++;
            else return false;
        }
        return varitas == 1 && nucleos == 1;
    }

    /** Copia de la varita de la grilla con el daño del item a 0 (todas las cargas). */
    @Override
    public ItemStack m_5874_(CraftingContainer grid, RegistryAccess registries) {
        for (int i = 0; i < grid.m_6643_(); i++) {
            ItemStack s = grid.m_8020_(i);
            if (s.m_41720_() instanceof VaritaItem) {
                ItemStack varita = s.m_255036_(1);
                varita.m_41721_(0);
                return varita;
            }
        }
        return ItemStack.f_41583_;
    }

    @Override public String m_6076_() { return delegate.m_6076_(); }
    @Override public boolean m_271738_() { return delegate.m_271738_(); }
    @Override public RecipeSerializer<? extends CraftingRecipe> m_7707_() { return ModRecipes.WAND_CHARGE_SERIALIZER; }
    @Override public RecipeType<CraftingRecipe> m_6671_() { return ModRecipes.OCCULTIST_TYPE; }
    @Override public CraftingBookCategory m_245232_() { return delegate.m_245232_(); }
    @Override public boolean m_8004_(int width, int height) { return width * height >= 2; }
    @Override public ItemStack m_8043_(RegistryAccess registries) { return delegate.m_8043_(registries); }
    @Override public ResourceLocation m_6423_() { return delegate.m_6423_(); }
    @Override public NonNullList<Ingredient> m_7527_() { return delegate.m_7527_(); }
}

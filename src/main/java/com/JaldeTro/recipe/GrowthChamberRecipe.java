/*
 * Describes a growth chamber recipe as a record that matches one input stack against one
 * ingredient and yields a fixed result. SERIALIZER builds it from JSON or from a network buffer,
 * and writes it back to a buffer. m_5818_ decides the match and m_5874_ produces the output.
 */
package com.JaldeTro.recipe;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.CraftingHelper;

/**
 * Receta de la cámara de crecimiento: un ingrediente en su única casilla
 * ({@link GrowthChamberRecipeInput}) crece hasta el resultado. JSON:
 * {@code {"ingredient": {...}, "result": {"item": ..., "count": n}}}.
 */
public record GrowthChamberRecipe(ResourceLocation id, Ingredient ingrediente, ItemStack resultado)
        implements Recipe<GrowthChamberRecipeInput> {

    public static final RecipeSerializer<GrowthChamberRecipe> SERIALIZER = new RecipeSerializer<GrowthChamberRecipe>() {
        @Override
        public GrowthChamberRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return new GrowthChamberRecipe(id, Ingredient.m_43917_(json.get("ingredient")),
                    CraftingHelper.getItemStack(GsonHelper.m_13930_(json, "result"), true));
        }

        @Override
        public GrowthChamberRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Same order as m_6178_: ingredient, then result.
            Ingredient ingrediente = Ingredient.m_43940_(buf);
            return new GrowthChamberRecipe(id, ingrediente, buf.m_130267_());
        }

        // m_8005_ reads back exactly this layout, so adding a field means changing both methods in
        // the same order.
        @Override
        public void m_6178_(FriendlyByteBuf buf, GrowthChamberRecipe r) {
            r.ingrediente().m_43923_(buf);
            buf.m_130055_(r.resultado());
        }
    };

    @Override
    public boolean m_5818_(GrowthChamberRecipeInput input, Level level) {
        // Only the single input stack is tested; the level plays no part in matching.
        return ingrediente.test(input.input());
    }

    @Override
    public ItemStack m_5874_(GrowthChamberRecipeInput input, RegistryAccess registries) {
        return resultado.m_41777_();
    }

    /**
     * Accepts every width and height, so grid size never excludes this recipe.
     */
    @Override public boolean m_8004_(int width, int height) { return true; }
    /**
     * Returns the stored resultado instance itself, not a new stack.
     */
    @Override public ItemStack m_8043_(RegistryAccess registries) { return resultado; }
    @Override public ResourceLocation m_6423_() { return id; }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Builds a new one-element list on each call, so the stored ingrediente field is never
        // shared through a long-lived list.
        NonNullList<Ingredient> lista = NonNullList.m_122780_(1, Ingredient.f_43901_);
        lista.set(0, ingrediente);
        return lista;
    }

    @Override public RecipeSerializer<?> m_7707_() { return SERIALIZER; }
    @Override public RecipeType<?> m_6671_() { return ModRecipes.GROWTH_CHAMBER_TYPE; }
}

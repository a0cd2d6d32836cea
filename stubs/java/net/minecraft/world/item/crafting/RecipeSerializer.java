// Stand-in for Minecraft's RecipeSerializer: reads a recipe from its JSON and writes/reads it over a byte buffer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers only these five; Minecraft also registers campfire_cooking, stonecutting, smithing and
 * the special crafting serializers, which this stub lacks.
 */
public interface RecipeSerializer<T extends Recipe<?>> {
    /** SHAPED_RECIPE */
    RecipeSerializer<ShapedRecipe> f_44076_ = m_44098_("crafting_shaped", new ShapedRecipe.Serializer());
    /** SHAPELESS_RECIPE */
    RecipeSerializer<ShapelessRecipe> f_44077_ = m_44098_("crafting_shapeless", new ShapelessRecipe.Serializer());
    /** SMELTING_RECIPE */
    RecipeSerializer<SmeltingRecipe> f_44091_ = m_44098_("smelting", new SimpleCookingSerializer<>(SmeltingRecipe::new, 200));
    /** BLASTING_RECIPE */
    RecipeSerializer<BlastingRecipe> f_44092_ = m_44098_("blasting", new SimpleCookingSerializer<>(BlastingRecipe::new, 100));
    /** SMOKING_RECIPE */
    RecipeSerializer<SmokingRecipe> f_44093_ = m_44098_("smoking", new SimpleCookingSerializer<>(SmokingRecipe::new, 100));

    /** fromJson */
    T m_6729_(ResourceLocation id, JsonObject json);

    /** fromNetwork */
    T m_8005_(ResourceLocation id, FriendlyByteBuf buf);

    /** toNetwork */
    void m_6178_(FriendlyByteBuf buf, T recipe);

    /** register */
    static <S extends RecipeSerializer<T>, T extends Recipe<?>> S m_44098_(String id, S serializer) {
        return Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation(id), serializer);
    }
}

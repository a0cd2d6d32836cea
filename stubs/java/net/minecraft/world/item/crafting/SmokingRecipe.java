// Stand-in for Minecraft's SmokingRecipe: a cooking recipe of the smoking kind.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Tags a cooking recipe with the smoking kind and its serializer.
 */
public class SmokingRecipe extends AbstractCookingRecipe {
    public SmokingRecipe(ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result,
            float experience, int cookingTime) {
        super(RecipeType.f_44110_, id, group, category, ingredient, result, experience, cookingTime);
    }

    @Override
    public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44093_; }
}

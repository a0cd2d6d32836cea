// Stand-in for Minecraft's CraftingRecipeBuilder: the crafting table recipe book tab of a recipe category, and the common JSON fields.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.CraftingBookCategory;

public abstract class CraftingRecipeBuilder {
    /** determineBookCategory (Mojang name; only the stand-in calls it) */
    protected static CraftingBookCategory determineBookCategory(RecipeCategory category) {
        return switch (category) {
            case BUILDING_BLOCKS -> CraftingBookCategory.BUILDING;
            case TOOLS, COMBAT -> CraftingBookCategory.EQUIPMENT;
            case REDSTONE -> CraftingBookCategory.REDSTONE;
            default -> CraftingBookCategory.MISC;
        };
    }

    /** CraftingRecipeBuilder.CraftingResult: a finished crafting recipe, which writes its book category */
    protected abstract static class CraftingResult implements FinishedRecipe {
        private final CraftingBookCategory category;

        protected CraftingResult(CraftingBookCategory category) { this.category = category; }

        @Override
        public void serializeRecipeData(JsonObject json) { json.addProperty("category", category.m_7912_()); }
    }
}

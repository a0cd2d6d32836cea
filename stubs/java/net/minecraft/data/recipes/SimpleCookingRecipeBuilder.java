// Stand-in for Minecraft's SimpleCookingRecipeBuilder: builds a furnace, blast furnace or smoker recipe.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final CookingBookCategory bookCategory;
    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<?> serializer;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    private String group;

    private SimpleCookingRecipeBuilder(CookingBookCategory bookCategory, ItemLike result, Ingredient ingredient, float experience,
            int cookingTime, RecipeSerializer<?> serializer) {
        this.bookCategory = bookCategory;
        this.result = result.m_5456_();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    /** smelting with its recipe book tab (the form the mod calls; 1.20.1 picks the tab itself) */
    public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory category, CookingBookCategory bookCategory,
            ItemLike result, float experience, int cookingTime) {
        // The RecipeCategory argument is ignored here and in blasting and smoking; the game's
        // builder keeps it to place the recipe's unlock advancement.
        return new SimpleCookingRecipeBuilder(bookCategory, result, ingredient, experience, cookingTime, RecipeSerializer.f_44091_);
    }

    /** blasting with its recipe book tab (the form the mod calls; 1.20.1 picks the tab itself) */
    public static SimpleCookingRecipeBuilder blasting(Ingredient ingredient, RecipeCategory category, CookingBookCategory bookCategory,
            ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder(bookCategory, result, ingredient, experience, cookingTime, RecipeSerializer.f_44092_);
    }

    /** smoking: a smoker recipe (always in the food tab) */
    public static SimpleCookingRecipeBuilder smoking(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience,
            int cookingTime) {
        return new SimpleCookingRecipeBuilder(CookingBookCategory.FOOD, result, ingredient, experience, cookingTime, RecipeSerializer.f_44093_);
    }

    @Override
    public SimpleCookingRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public Item getResult() { return result; }

    @Override
    public void save(RecipeOutput output, ResourceLocation id) {
        // Criteria are only checked for being present; unlike the game's builder, no unlock
        // advancement is built.
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        output.accept(new FinishedRecipe() {
            @Override
            public void serializeRecipeData(JsonObject json) {
                if (group != null && !group.isEmpty()) json.addProperty("group", group);
                json.addProperty("category", bookCategory.m_7912_());
                json.add("ingredient", ingredient.m_43942_());
                json.addProperty("result", BuiltInRegistries.f_257033_.m_7981_(result).toString());
                json.addProperty("experience", experience);
                json.addProperty("cookingtime", cookingTime);
            }

            @Override
            public ResourceLocation getId() { return id; }

            @Override
            public RecipeSerializer<?> getType() { return serializer; }
        });
    }
}

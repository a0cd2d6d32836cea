// Stand-in for Minecraft's ShapelessRecipeBuilder: builds a shapeless crafting recipe (a list of ingredients in any slots).
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends CraftingRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    private String group;

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    /** requires(tag) */
    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) { return m_126184_(Ingredient.m_204132_(tag)); }

    /** requires(item) */
    public ShapelessRecipeBuilder m_126209_(ItemLike item) { return m_126211_(item, 1); }

    /** requires(item, count) */
    public ShapelessRecipeBuilder m_126211_(ItemLike item, int n) {
        for (int i = 0; i < n; i++) m_126184_(Ingredient.m_43929_(item));
        return this;
    }

    /** requires(ingredient) */
    public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) {
        ingredients.add(ingredient);
        return this;
    }

    @Override
    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public Item getResult() { return result; }

    @Override
    public void save(RecipeOutput output, ResourceLocation id) {
        // Criteria are only checked for being present; unlike the game's builder, no unlock
        // advancement is built from them or handed to the output.
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        output.accept(new CraftingResult(determineBookCategory(category)) {
            @Override
            public void serializeRecipeData(JsonObject json) {
                super.serializeRecipeData(json);
                if (group != null && !group.isEmpty()) json.addProperty("group", group);
                JsonArray list = new JsonArray();
                for (Ingredient i : ingredients) list.add(i.m_43942_());
                json.add("ingredients", list);
                JsonObject item = new JsonObject();
                item.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(result).toString());
                if (count > 1) item.addProperty("count", count);
                json.add("result", item);
            }

            @Override
            public ResourceLocation getId() { return id; }

            @Override
            public RecipeSerializer<?> getType() { return RecipeSerializer.f_44077_; }
        });
    }
}

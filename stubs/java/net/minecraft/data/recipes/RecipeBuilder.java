// Stand-in for Minecraft's RecipeBuilder: what every recipe builder does (unlock criteria, result, saving under an id).
package net.minecraft.data.recipes;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
    /** unlockedBy: a criterion that unlocks the recipe in the recipe book (at least one is needed) */
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);

    /** getResult (Mojang name; only the stand-in calls it) */
    Item getResult();

    /** save (1.20.2 and later): under the result item's id */
    default void save(RecipeOutput output) { save(output, getDefaultRecipeId(getResult())); }

    /** save (1.20.2 and later): under the given id, which must not be the default one */
    default void save(RecipeOutput output, String id) {
        ResourceLocation recipeId = new ResourceLocation(id);
        if (recipeId.equals(getDefaultRecipeId(getResult()))) {
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        }
        save(output, recipeId);
    }

    /** save (1.20.2 and later): hands the finished recipe to the output */
    void save(RecipeOutput output, ResourceLocation id);

    /** getDefaultRecipeId (Mojang name; only the stand-in calls it): the id of the result item */
    static ResourceLocation getDefaultRecipeId(ItemLike item) { return BuiltInRegistries.f_257033_.m_7981_(item.m_5456_()); }
}

// Stand-in for Minecraft's FinishedRecipe: a generated recipe, ready to be written as its JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface FinishedRecipe {
    /** serializeRecipeData (Mojang name; only the stand-in calls it): the fields after "type" */
    void serializeRecipeData(JsonObject json);

    /** getId (Mojang name; only the stand-in calls it) */
    ResourceLocation getId();

    /** getType (Mojang name; only the stand-in calls it): the serializer that reads it back */
    RecipeSerializer<?> getType();

    /** serializeRecipe (Mojang name; only the stand-in calls it): the whole recipe JSON */
    default JsonObject serializeRecipe() {
        JsonObject json = new JsonObject();
        json.addProperty("type", BuiltInRegistries.f_256769_.m_7981_(getType()).toString());
        serializeRecipeData(json);
        return json;
    }
}

// Stand-in for Minecraft's SimpleCookingSerializer: reads a cooking recipe of one kind from JSON and over a byte buffer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Reads a cooking recipe from JSON, with defaults for group, category, experience and cooking
 * time, or from a byte buffer in the order its writer uses. Either way it builds the recipe
 * through the given factory.
 */
public class SimpleCookingSerializer<T extends AbstractCookingRecipe> implements RecipeSerializer<T> {
    private final int defaultCookingTime;
    private final Factory<T> factory;

    public SimpleCookingSerializer(Factory<T> factory, int defaultCookingTime) {
        this.factory = factory;
        this.defaultCookingTime = defaultCookingTime;
    }

    @Override
    public T m_6729_(ResourceLocation id, JsonObject json) {
        String group = json.has("group") ? json.get("group").getAsString() : "";
        CookingBookCategory category = CookingBookCategory.byName(json.has("category") ? json.get("category").getAsString() : "misc");
        Ingredient ingredient = Ingredient.m_43917_(json.get("ingredient"));
        ResourceLocation resultId = new ResourceLocation(json.get("result").getAsString());
        if (!BuiltInRegistries.f_257033_.m_7804_(resultId)) throw new IllegalStateException("Item: " + resultId + " does not exist");
        ItemStack result = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(resultId));
        float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
        int time = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultCookingTime;
        return factory.create(id, group, category, ingredient, result, experience, time);
    }

    @Override
    public T m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        String group = buf.m_130277_();
        CookingBookCategory category = CookingBookCategory.values()[buf.m_130242_()];
        Ingredient ingredient = Ingredient.m_43940_(buf);
        ItemStack result = buf.m_130267_();
        return factory.create(id, group, category, ingredient, result, buf.readFloat(), buf.m_130242_());
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, T recipe) {
        buf.m_130070_(recipe.m_6076_());
        buf.m_130130_(recipe.m_245232_().ordinal());
        recipe.ingredient.m_43923_(buf);
        buf.m_130055_(recipe.result);
        buf.writeFloat(recipe.experience);
        buf.m_130130_(recipe.cookingTime);
    }

    /** SimpleCookingSerializer.CookieBaker: makes the recipe of this kind */
    public interface Factory<T extends AbstractCookingRecipe> {
        T create(ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result,
                float experience, int cookingTime);
    }
}

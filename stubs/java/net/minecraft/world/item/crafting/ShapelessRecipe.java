// Stand-in for Minecraft's ShapelessRecipe: a set of ingredients matched one to one by the grid's items, in any order.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Holds a shapeless recipe. A grid matches when its number of non-empty slots equals the
 * ingredient count and a backtracking search gives each ingredient its own item. JSON reading
 * drops empty ingredients and allows one to nine.
 */
public class ShapelessRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final String group;
    private final CraftingBookCategory category;
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.result = result;
        this.ingredients = ingredients;
    }

    @Override
    public ResourceLocation m_6423_() { return id; }

    @Override
    public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44077_; }

    @Override
    public String m_6076_() { return group; }

    @Override
    public CraftingBookCategory m_245232_() { return category; }

    @Override
    public ItemStack m_8043_(RegistryAccess registries) { return result; }

    @Override
    public NonNullList<Ingredient> m_7527_() { return ingredients; }

    @Override
    public boolean m_5818_(CraftingContainer grid, Level level) {
        List<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < grid.m_6643_(); i++) if (!grid.m_8020_(i).m_41619_()) items.add(grid.m_8020_(i));
        return items.size() == ingredients.size() && assign(items, new boolean[items.size()], 0);
    }

    private boolean assign(List<ItemStack> items, boolean[] used, int k) {
        if (k == ingredients.size()) return true;
        for (int i = 0; i < items.size(); i++) {
            if (used[i] || !ingredients.get(k).test(items.get(i))) continue;
            used[i] = true;
            if (assign(items, used, k + 1)) return true;
            used[i] = false;
        }
        return false;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer grid, RegistryAccess registries) { return result.m_41777_(); }

    @Override
    public boolean m_8004_(int w, int h) { return w * h >= ingredients.size(); }

    /** ShapelessRecipe.Serializer: "ingredients", "result" (+ "group", "category") */
    public static class Serializer implements RecipeSerializer<ShapelessRecipe> {
        @Override
        public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> list = NonNullList.m_122779_();
            for (JsonElement e : json.getAsJsonArray("ingredients")) {
                Ingredient ing = Ingredient.m_43917_(e);
                if (!ing.m_43947_()) list.add(ing);
            }
            if (list.isEmpty()) throw new JsonParseException("No ingredients for shapeless recipe");
            if (list.size() > 9) throw new JsonParseException("Too many ingredients for shapeless recipe");
            String group = json.has("group") ? json.get("group").getAsString() : "";
            CraftingBookCategory cat = CraftingBookCategory.byName(json.has("category") ? json.get("category").getAsString() : "misc");
            return new ShapelessRecipe(id, group, cat, ShapedRecipe.m_151274_(json.getAsJsonObject("result")), list);
        }

        @Override
        public ShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            String group = buf.m_130277_();
            CraftingBookCategory cat = CraftingBookCategory.values()[buf.m_130242_()];
            int n = buf.m_130242_();
            NonNullList<Ingredient> list = NonNullList.m_122780_(n, Ingredient.f_43901_);
            for (int i = 0; i < n; i++) list.set(i, Ingredient.m_43940_(buf));
            return new ShapelessRecipe(id, group, cat, buf.m_130267_(), list);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ShapelessRecipe r) {
            buf.m_130070_(r.group);
            buf.m_130130_(r.category.ordinal());
            buf.m_130130_(r.ingredients.size());
            for (Ingredient i : r.ingredients) i.m_43923_(buf);
            buf.m_130055_(r.result);
        }
    }
}

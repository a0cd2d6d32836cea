// Stand-in for Minecraft's RecipeManager: the loaded recipes by type and id, and lookup of the first that matches.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    /** replaceRecipes: the manager now holds exactly these recipes */
    public void m_44024_(Iterable<Recipe<?>> recipes) {
        byName.clear();
        for (Recipe<?> r : recipes) {
            if (byName.put(r.m_6423_(), r) != null) throw new IllegalStateException("Duplicate recipe ignored with ID " + r.m_6423_());
        }
    }

    /** fromJson: reads a recipe through the serializer its "type" names */
    public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
        String type = json.get("type").getAsString();
        // The vanilla serializers register when their interface is first read.
        if (RecipeSerializer.f_44076_ == null) throw new IllegalStateException();
        RecipeSerializer<?> s = BuiltInRegistries.f_256769_.m_7745_(new ResourceLocation(type));
        if (s == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return s.m_6729_(id, json);
    }

    /** getRecipes */
    public Collection<Recipe<?>> m_44051_() { return byName.values(); }

    /** getAllRecipesFor */
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> out = new ArrayList<>();
        for (Recipe<?> r : byName.values()) if (r.m_6671_() == type) out.add((T) r);
        return out;
    }

    /** getRecipeFor: the first recipe of the type that matches the container */
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (T r : this.<C, T>m_44013_(type)) if (r.m_5818_(container, level)) return Optional.of(r);
        return Optional.empty();
    }

    /** getRemainingItemsFor: the matching recipe's leftovers, else the container's stacks as they are */
    public <C extends Container, T extends Recipe<C>> NonNullList<ItemStack> m_44069_(RecipeType<T> type, C container, Level level) {
        Optional<T> r = m_44015_(type, container, level);
        if (r.isPresent()) return r.get().m_7457_(container);
        NonNullList<ItemStack> out = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < out.size(); i++) out.set(i, container.m_8020_(i));
        return out;
    }
}

// Stand-in for Forge's CraftingHelper: reading an item stack from recipe JSON.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.ShapedRecipe;

public class CraftingHelper {
    /** getItemStack: {"item", "count"} and, when readNBT, its "nbt" */
    public static ItemStack getItemStack(JsonObject json, boolean readNBT) {
        if (!readNBT && json.has("nbt")) {
            JsonObject copy = json.deepCopy();
            copy.remove("nbt");
            return ShapedRecipe.m_151274_(copy);
        }
        return ShapedRecipe.m_151274_(json);
    }
}

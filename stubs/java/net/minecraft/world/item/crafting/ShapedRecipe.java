// Stand-in for Minecraft's ShapedRecipe: only the members the mod calls.
package net.minecraft.world.item.crafting;

public class ShapedRecipe implements CraftingRecipe {
}

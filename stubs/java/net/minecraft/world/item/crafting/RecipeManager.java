// Stand-in for Minecraft's RecipeManager: only the members the mod calls.
package net.minecraft.world.item.crafting;

public class RecipeManager {
}

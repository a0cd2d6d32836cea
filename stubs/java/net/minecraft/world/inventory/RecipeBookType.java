// Stand-in for Minecraft's RecipeBookType: only the members the mod calls.
package net.minecraft.world.inventory;

public enum RecipeBookType {
}

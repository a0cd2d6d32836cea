// Stand-in for Minecraft's FinishedRecipe: only the members the mod calls.
package net.minecraft.data.recipes;

public interface FinishedRecipe {
}

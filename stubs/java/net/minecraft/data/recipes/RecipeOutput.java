// Stand-in for Minecraft's RecipeOutput (1.20.2 and later): where recipe builders hand their finished recipes.
package net.minecraft.data.recipes;

public interface RecipeOutput {
    /** accept: a finished recipe to write */
    void accept(FinishedRecipe recipe);
}

// Stand-in for Minecraft's RecipeProvider: only the members the mod calls.
package net.minecraft.data.recipes;

import net.minecraft.data.DataProvider;

public abstract class RecipeProvider implements DataProvider {
}

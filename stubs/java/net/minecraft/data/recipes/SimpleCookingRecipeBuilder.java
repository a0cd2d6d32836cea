// Stand-in for Minecraft's SimpleCookingRecipeBuilder: only the members the mod calls.
package net.minecraft.data.recipes;

public class SimpleCookingRecipeBuilder {
}

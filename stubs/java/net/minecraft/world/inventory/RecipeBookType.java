// Stand-in for Minecraft's RecipeBookType: which recipe book a menu uses.
package net.minecraft.world.inventory;

public enum RecipeBookType {
    CRAFTING, FURNACE, BLAST_FURNACE, SMOKER
}

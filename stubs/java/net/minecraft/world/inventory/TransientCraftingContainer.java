// Stand-in for Minecraft's TransientCraftingContainer: only the members the mod calls.
package net.minecraft.world.inventory;

public class TransientCraftingContainer implements CraftingContainer {
}

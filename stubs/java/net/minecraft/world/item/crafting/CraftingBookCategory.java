// Stand-in for Minecraft's CraftingBookCategory: only the members the mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.util.StringRepresentable;

public enum CraftingBookCategory implements StringRepresentable {
}

// Stand-in for Minecraft's CookingBookCategory: only the members the mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.util.StringRepresentable;

public enum CookingBookCategory implements StringRepresentable {
}

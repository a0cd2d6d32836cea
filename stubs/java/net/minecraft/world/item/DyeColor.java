// Stand-in for Minecraft's DyeColor: only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.util.StringRepresentable;

public enum DyeColor implements StringRepresentable {
}

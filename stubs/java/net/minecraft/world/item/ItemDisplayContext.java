// Stand-in for Minecraft's ItemDisplayContext: only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.util.StringRepresentable;

public enum ItemDisplayContext implements StringRepresentable {
}

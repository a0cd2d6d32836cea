// Stand-in for Minecraft's ItemColor: only the members the mod calls.
package net.minecraft.client.color.item;

public interface ItemColor {
}

// Stand-in for Minecraft's MapItem: only the members the mod calls.
package net.minecraft.world.item;

public class MapItem extends ComplexItem {
}

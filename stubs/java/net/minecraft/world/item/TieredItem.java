// Stand-in for Minecraft's TieredItem: only the members the mod calls.
package net.minecraft.world.item;

public class TieredItem extends Item {
}

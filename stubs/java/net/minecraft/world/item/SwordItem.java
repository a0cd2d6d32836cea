// Stand-in for Minecraft's SwordItem: only the members the mod calls.
package net.minecraft.world.item;

public class SwordItem extends TieredItem implements Vanishable {
}

// Stand-in for Minecraft's DiggerItem: only the members the mod calls.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem implements Vanishable {
}

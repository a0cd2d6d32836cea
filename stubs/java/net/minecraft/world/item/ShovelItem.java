// Stand-in for Minecraft's ShovelItem: only the members the mod calls.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
}

// Stand-in for Minecraft's PickaxeItem: only the members the mod calls.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
}

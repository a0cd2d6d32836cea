// Stand-in for Minecraft's ArmorItem: only the members the mod calls.
package net.minecraft.world.item;

public class ArmorItem extends Item implements Equipable {
}

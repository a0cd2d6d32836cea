// Stand-in for Minecraft's BoneMealItem: only the members the mod calls.
package net.minecraft.world.item;

public class BoneMealItem extends Item {
}

// Stand-in for Minecraft's SpawnEggItem: only the members the mod calls.
package net.minecraft.world.item;

public class SpawnEggItem extends Item {
}

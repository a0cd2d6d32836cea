// Stand-in for Minecraft's Potion: only the members the mod calls.
package net.minecraft.world.item.alchemy;

public class Potion {
}

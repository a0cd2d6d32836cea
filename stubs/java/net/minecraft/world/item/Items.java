// Stand-in for Minecraft's Items: only the members the mod calls.
package net.minecraft.world.item;

public class Items {
}

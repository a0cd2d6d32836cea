// Stand-in for Minecraft's Equipable: only the members the mod calls.
package net.minecraft.world.item;

public interface Equipable {
}

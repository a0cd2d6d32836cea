// Stand-in for Minecraft's DataSlot: only the members the mod calls.
package net.minecraft.world.inventory;

public abstract class DataSlot {
}

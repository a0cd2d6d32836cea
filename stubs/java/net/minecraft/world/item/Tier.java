// Stand-in for Minecraft's Tier: only the members the mod calls.
package net.minecraft.world.item;

public interface Tier {
}

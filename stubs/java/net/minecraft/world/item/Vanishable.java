// Stand-in for Minecraft's Vanishable: only the members the mod calls.
package net.minecraft.world.item;

public interface Vanishable {
}

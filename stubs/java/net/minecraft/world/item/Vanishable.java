// Stand-in for Minecraft's Vanishable: marks items that Curse of Vanishing applies to (tools, swords, fishing rods); it declares nothing.
package net.minecraft.world.item;

public interface Vanishable {
}

// Stand-in for Minecraft's VerticalAnchor: only the members the mod calls.
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {
}

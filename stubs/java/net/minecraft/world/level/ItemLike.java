// Stand-in for Minecraft's ItemLike: only the members the mod calls.
package net.minecraft.world.level;

public interface ItemLike {
}

// Stand-in for Minecraft's Targeting: only the members the mod calls.
package net.minecraft.world.entity;

public interface Targeting {
}

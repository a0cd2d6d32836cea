// Stand-in for Minecraft's Shearable: only the members the mod calls.
package net.minecraft.world.entity;

public interface Shearable {
}

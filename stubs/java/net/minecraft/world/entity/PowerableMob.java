// Stand-in for Minecraft's PowerableMob: only the members the mod calls.
package net.minecraft.world.entity;

public interface PowerableMob {
}

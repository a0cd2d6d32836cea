// Stand-in for Minecraft's PowerableMob: marks mobs that can be charged by lightning (creepers); it declares nothing.
package net.minecraft.world.entity;

public interface PowerableMob {
}

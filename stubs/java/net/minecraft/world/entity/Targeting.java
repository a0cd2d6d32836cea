// Stand-in for Minecraft's Targeting: marks entities that have an attack target (every Mob); it declares nothing.
package net.minecraft.world.entity;

public interface Targeting {
}

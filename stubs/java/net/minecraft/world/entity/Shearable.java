// Stand-in for Minecraft's Shearable: marks mobs that shears work on (sheep); it declares nothing.
package net.minecraft.world.entity;

public interface Shearable {
}

// Stand-in for Minecraft's OwnableEntity: only the members the mod calls.
package net.minecraft.world.entity;

public interface OwnableEntity {
}

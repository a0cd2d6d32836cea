// Stand-in for Minecraft's Entity: only the members the mod calls.
package net.minecraft.world.entity;

public abstract class Entity {
}

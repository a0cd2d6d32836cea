// Stand-in for Minecraft's EntityDimensions: only the members the mod calls.
package net.minecraft.world.entity;

public class EntityDimensions {
}

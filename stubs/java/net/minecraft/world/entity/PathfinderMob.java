// Stand-in for Minecraft's PathfinderMob: only the members the mod calls.
package net.minecraft.world.entity;

public abstract class PathfinderMob extends Mob {
}

// Stand-in for Minecraft's Skeleton: only the members the mod calls.
package net.minecraft.world.entity.monster;

public class Skeleton extends AbstractSkeleton {
}

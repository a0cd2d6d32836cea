// Stand-in for Minecraft's AbstractSkeleton: only the members the mod calls.
package net.minecraft.world.entity.monster;

public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
}

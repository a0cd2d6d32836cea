// Stand-in for Minecraft's AbstractHurtingProjectile: only the members the mod calls.
package net.minecraft.world.entity.projectile;

public abstract class AbstractHurtingProjectile extends Projectile {
}

// Stand-in for Minecraft's ThrowableProjectile: only the members the mod calls.
package net.minecraft.world.entity.projectile;

public abstract class ThrowableProjectile extends Projectile {
}

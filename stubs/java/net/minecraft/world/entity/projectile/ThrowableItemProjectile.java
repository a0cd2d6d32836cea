// Stand-in for Minecraft's ThrowableItemProjectile: only the members the mod calls.
package net.minecraft.world.entity.projectile;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
}

// Stand-in for Minecraft's Fireball: only the members the mod calls.
package net.minecraft.world.entity.projectile;

public abstract class Fireball extends AbstractHurtingProjectile implements ItemSupplier {
}

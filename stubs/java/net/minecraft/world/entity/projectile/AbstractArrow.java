// Stand-in for Minecraft's AbstractArrow: only the members the mod calls.
package net.minecraft.world.entity.projectile;

public abstract class AbstractArrow extends Projectile {
}

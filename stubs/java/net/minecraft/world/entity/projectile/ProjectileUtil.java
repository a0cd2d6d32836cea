// Stand-in for Minecraft's ProjectileUtil: only the members the mod calls.
package net.minecraft.world.entity.projectile;

public final class ProjectileUtil {
}

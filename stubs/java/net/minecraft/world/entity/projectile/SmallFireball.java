// Stand-in for Minecraft's SmallFireball: only the members the mod calls.
package net.minecraft.world.entity.projectile;

public class SmallFireball extends Fireball {
}

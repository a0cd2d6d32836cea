// Stand-in for Minecraft's LargeFireball: only the members the mod calls.
package net.minecraft.world.entity.projectile;

public class LargeFireball extends Fireball {
}

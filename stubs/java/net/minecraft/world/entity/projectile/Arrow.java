// Stand-in for Minecraft's Arrow: only the members the mod calls.
package net.minecraft.world.entity.projectile;

public class Arrow extends AbstractArrow {
}

// Stand-in for Minecraft's Projectile: only the members the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TraceableEntity;

public abstract class Projectile extends Entity implements TraceableEntity {
}

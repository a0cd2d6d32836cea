// Stand-in for Minecraft's EvokerFangs: only the members the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TraceableEntity;

public class EvokerFangs extends Entity implements TraceableEntity {
}

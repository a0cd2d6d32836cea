// Stand-in for Minecraft's AbstractGolem: only the members the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.PathfinderMob;

public abstract class AbstractGolem extends PathfinderMob {
}

// Stand-in for Minecraft's AmbientCreature: only the members the mod calls.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.Mob;

public abstract class AmbientCreature extends Mob {
}

// Stand-in for Minecraft's Creeper: only the members the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.PowerableMob;

public class Creeper extends Monster implements PowerableMob {
}

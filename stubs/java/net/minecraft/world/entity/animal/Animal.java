// Stand-in for Minecraft's Animal: only the members the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;

public abstract class Animal extends AgeableMob {
}

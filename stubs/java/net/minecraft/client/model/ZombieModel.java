// Stand-in for Minecraft's ZombieModel: only the members the mod calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.monster.Zombie;

public class ZombieModel<T extends Zombie> extends AbstractZombieModel<T> {
}

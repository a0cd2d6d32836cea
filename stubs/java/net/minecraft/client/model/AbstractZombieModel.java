// Stand-in for Minecraft's AbstractZombieModel: only the members the mod calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.monster.Monster;

public abstract class AbstractZombieModel<T extends Monster> extends HumanoidModel<T> {
}

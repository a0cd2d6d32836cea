// Stand-in for Minecraft's SkeletonModel: only the members the mod calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Mob;

public class SkeletonModel<T extends Mob> extends HumanoidModel<T> {
}

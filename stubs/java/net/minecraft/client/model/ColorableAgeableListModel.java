// Stand-in for Minecraft's ColorableAgeableListModel: an AgeableListModel that can be tinted (tint not kept: nothing draws).
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class ColorableAgeableListModel<E extends Entity> extends AgeableListModel<E> {
}

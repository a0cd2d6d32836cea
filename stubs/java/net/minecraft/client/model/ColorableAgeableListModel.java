// Stand-in for Minecraft's ColorableAgeableListModel: only the members the mod calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class ColorableAgeableListModel<E extends Entity> extends AgeableListModel<E> {
}

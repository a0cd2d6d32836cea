// Stand-in for Minecraft's HierarchicalModel: only the members the mod calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
}

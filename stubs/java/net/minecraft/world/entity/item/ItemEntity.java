// Stand-in for Minecraft's ItemEntity: only the members the mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TraceableEntity;

public class ItemEntity extends Entity implements TraceableEntity {
}

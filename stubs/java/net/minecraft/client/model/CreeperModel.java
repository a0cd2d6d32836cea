// Stand-in for Minecraft's CreeperModel: only the members the mod calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public class CreeperModel<T extends Entity> extends HierarchicalModel<T> {
}

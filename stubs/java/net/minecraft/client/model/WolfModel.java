// Stand-in for Minecraft's WolfModel: only the members the mod calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.animal.Wolf;

public class WolfModel<T extends Wolf> extends ColorableAgeableListModel<T> {
}

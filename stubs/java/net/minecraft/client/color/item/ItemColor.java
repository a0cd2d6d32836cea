// Stand-in for Minecraft's ItemColor: the tint of one layer of an item stack.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ItemColor {
    /** getColor: the RGB tint of the layer, -1 for none. */
    int m_92671_(ItemStack stack, int tintIndex);
}

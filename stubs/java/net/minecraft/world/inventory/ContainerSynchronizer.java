// Stand-in for Minecraft's ContainerSynchronizer: where an open menu's changes go (the player's connection).
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public interface ContainerSynchronizer {
    /** sendSlotChange */
    void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack);

    /** sendDataChange */
    void sendDataChange(AbstractContainerMenu menu, int id, int value);
}

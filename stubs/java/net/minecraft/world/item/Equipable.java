// Stand-in for Minecraft's Equipable: an item worn in an equipment slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public interface Equipable {
    /** getEquipmentSlot */
    EquipmentSlot m_40402_();
}

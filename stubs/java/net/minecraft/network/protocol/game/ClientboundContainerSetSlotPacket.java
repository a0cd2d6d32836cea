// Stand-in for Minecraft's ClientboundContainerSetSlotPacket: tells the client what one slot of an open menu now holds.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.ItemStack;

public class ClientboundContainerSetSlotPacket implements Packet<Object> {
    private final int containerId;
    private final int stateId;
    private final int slot;
    private final ItemStack itemStack;

    public ClientboundContainerSetSlotPacket(int containerId, int stateId, int slot, ItemStack itemStack) {
        this.containerId = containerId;
        this.stateId = stateId;
        this.slot = slot;
        this.itemStack = itemStack.m_41777_();
    }

    /** getContainerId */
    public int m_131982_() { return containerId; }

    /** getSlot */
    public int m_131983_() { return slot; }

    /** getItem */
    public ItemStack m_131984_() { return itemStack; }
}

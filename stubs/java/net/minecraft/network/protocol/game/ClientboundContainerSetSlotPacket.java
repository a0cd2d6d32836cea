// Stand-in for Minecraft's ClientboundContainerSetSlotPacket: only the members the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundContainerSetSlotPacket implements Packet<Object> {
}

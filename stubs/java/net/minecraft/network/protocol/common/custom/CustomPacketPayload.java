// Stand-in for Minecraft's CustomPacketPayload (1.20.5+): a mod packet's payload, known by its Type's id.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    /** The payload's id. */
    record Type<T extends CustomPacketPayload>(ResourceLocation id) { }
}

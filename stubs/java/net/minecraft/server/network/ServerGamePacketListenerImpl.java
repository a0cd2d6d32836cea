// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; no network, so game packets sent to the client go nowhere.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    /** player */
    public final net.minecraft.server.level.ServerPlayer f_9743_;

    public ServerGamePacketListenerImpl(net.minecraft.server.level.ServerPlayer player) {
        this.f_9743_ = player;
    }

    /** send: there is no client connection in the stand-in, so the packet is dropped. */
    public void m_9829_(Packet<?> packet) {
    }
}

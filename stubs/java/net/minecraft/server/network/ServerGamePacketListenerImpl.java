// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; no network: game packets go to the in-process client when one joined as the player.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    /** player */
    public final net.minecraft.server.level.ServerPlayer f_9743_;

    public ServerGamePacketListenerImpl(net.minecraft.server.level.ServerPlayer player) {
        this.f_9743_ = player;
    }

    /** The in-process client that joined as this player, if any: it handles what is sent to it. */
    public java.util.function.Consumer<Packet<?>> client;

    /** send: handed to the joined client; with none (no network) the packet is dropped. */
    public void m_9829_(Packet<?> packet) {
        if (client != null) client.accept(packet);
    }
}

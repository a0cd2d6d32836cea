// Stand-in for NeoForge's PacketDistributor: sends payloads; one sent to the server is handled in this process for the client's player.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class PacketDistributor {
    private PacketDistributor() {
    }

    /** Sends the payloads from the client to the server: the server's player for the client's player handles them. */
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null || server.m_6846_().m_11314_().isEmpty()) throw new IllegalStateException("Not connected to a server");
        ServerPlayer sender = server.m_6846_().m_11314_().get(0);
        Player local = Minecraft.m_91087_().f_91074_;
        for (ServerPlayer p : server.m_6846_().m_11314_()) {
            if (local != null && p.m_36316_().getId().equals(local.m_36316_().getId())) sender = p;
        }
        NetworkRegistry.handleServerbound(payload, sender);
        for (CustomPacketPayload p : payloads) NetworkRegistry.handleServerbound(p, sender);
    }
}

// Stand-in for Fabric API's ClientPlayNetworking: the client sends a payload to the server (encoded, decoded and received in-process).
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() { }

    /** Handed to the server's receiver for the player of this single-player server. */
    public static void send(CustomPacketPayload payload) {
        MinecraftServer server = net.fabricmc.fabric.impl.FabricApiHooks.currentServer();
        if (server == null || server.m_6846_().m_11314_().isEmpty()) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        ServerPlayer player = server.m_6846_().m_11314_().get(0);
        deliver(payload, server, player);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(T payload, MinecraftServer server, ServerPlayer player) {
        CustomPacketPayload.Type<T> type = (CustomPacketPayload.Type<T>) payload.type();
        StreamCodec<? super FriendlyByteBuf, T> codec = PayloadTypeRegistry.playC2S().codec(type);
        if (codec == null) throw new IllegalArgumentException("Payload " + type.id() + " is not registered for the play phase");
        FriendlyByteBuf buf = new FriendlyByteBuf();
        codec.encode(buf, payload);
        T decoded = codec.decode(buf);
        ServerPlayNetworking.PlayPayloadHandler<T> receiver = ServerPlayNetworking.receiver(type);
        // A payload the server has no receiver for is dropped, as the game does.
        if (receiver == null) return;
        receiver.receive(decoded, new ServerPlayNetworking.Context() {
            public MinecraftServer server() { return server; }

            public ServerPlayer player() { return player; }
        });
    }
}

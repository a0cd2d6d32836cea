// Stand-in for Fabric API's ServerPlayNetworking: the server's receiver of each client payload type (handed payloads in-process).
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    private static final Map<ResourceLocation, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() { }

    /** False when the type already has a receiver. The type's codec must be registered first. */
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type,
            PlayPayloadHandler<T> handler) {
        if (PayloadTypeRegistry.playC2S().codec(type) == null) {
            throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \""
                    + type.id() + "\" for the play phase");
        }
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    /** The receiver of a payload type, or null (the in-process network reads it). */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> PlayPayloadHandler<T> receiver(CustomPacketPayload.Type<T> type) {
        return (PlayPayloadHandler<T>) RECEIVERS.get(type.id());
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        /** Called on the network thread in the game; here, at once on the server's thread. */
        void receive(T payload, Context context);
    }

    /** Where a payload is received: the server and the player who sent it. */
    public interface Context {
        MinecraftServer server();

        ServerPlayer player();
    }
}

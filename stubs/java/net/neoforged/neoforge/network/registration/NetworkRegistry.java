// Stand-in for NeoForge's NetworkRegistry: the registered payload types; a payload to the server is encoded, decoded and handled in this process (no network).
package net.neoforged.neoforge.network.registration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
    /** One registered payload type: its version, codec and handler for the server side. */
    private record Registration<T extends CustomPacketPayload>(String version, StreamCodec<? super FriendlyByteBuf, T> codec,
                                                               IPayloadHandler<T> handler) { }

    private static final Map<ResourceLocation, Registration<?>> TO_SERVER = new LinkedHashMap<>();

    /** Registers a payload the client sends to the server; an id may be registered once. */
    static <T extends CustomPacketPayload> void registerToServer(String version, CustomPacketPayload.Type<T> type,
            StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        if (TO_SERVER.containsKey(type.id())) throw new IllegalStateException("Payload " + type.id() + " is already registered");
        TO_SERVER.put(type.id(), new Registration<>(version, codec, handler));
    }

    /** The ids of the payloads the server handles, with their direction (for the start's report). */
    public static List<String> describe() {
        List<String> out = new ArrayList<>();
        TO_SERVER.forEach((id, r) -> out.add(id + " (play to server, version " + r.version() + ")"));
        return out;
    }

    /** A payload from a client: written with its codec, read back and handed to its handler for the sending player. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void handleServerbound(T payload, ServerPlayer sender) {
        Registration<T> r = (Registration<T>) TO_SERVER.get(payload.type().id());
        if (r == null) throw new IllegalArgumentException("Unregistered payload " + payload.type().id());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        r.codec().encode(buf, payload);
        T received = r.codec().decode(buf);
        r.handler().handle(received, new IPayloadContext() {
            @Override
            public Player player() { return sender; }

            @Override
            public CompletableFuture<Void> enqueueWork(Runnable task) {
                task.run();
                return CompletableFuture.completedFuture(null);
            }
        });
    }
}

// Stand-in for NeoForge's IPayloadContext: what a payload handler is given: the player it came from, and the main thread's queue.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    /** The player who sent the payload (on the server) or the client's player (on the client). */
    Player player();

    /** Runs the work on the main thread (the stand-in handles payloads on it already, so at once). */
    CompletableFuture<Void> enqueueWork(Runnable task);
}

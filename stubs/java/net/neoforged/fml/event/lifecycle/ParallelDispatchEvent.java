// Stand-in for NeoForge's ParallelDispatchEvent: a setup event whose enqueued work runs on the main thread after its listeners.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
    private final List<Runnable> queued = new ArrayList<>();
    private final List<CompletableFuture<Void>> futures = new ArrayList<>();

    /** Runs the work on the main thread after the event (the start calls runQueuedWork). */
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        queued.add(work);
        futures.add(future);
        return future;
    }

    /** Runs the enqueued work in order (the NeoForge start calls this after posting the event). */
    public void runQueuedWork() {
        for (int i = 0; i < queued.size(); i++) {
            try {
                queued.get(i).run();
                futures.get(i).complete(null);
            } catch (RuntimeException | Error e) {
                futures.get(i).completeExceptionally(e);
                throw e;
            }
        }
        queued.clear();
        futures.clear();
    }
}

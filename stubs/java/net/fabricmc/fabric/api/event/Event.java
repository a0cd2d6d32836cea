// Stand-in for Fabric API's Event: keeps its listeners in registration order; the invoker calls them as the event's factory says.
package net.fabricmc.fabric.api.event;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final T invoker;

    /** The factory makes the invoker from the live list of listeners (Fabric's EventFactory.createArrayBacked). */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(Collections.unmodifiableList(listeners));
    }

    /** The object that runs every listener; the game calls it where the event happens. */
    public final T invoker() {
        return invoker;
    }

    public void register(T listener) {
        listeners.add(Objects.requireNonNull(listener, "Tried to register a null listener"));
    }

    /** How many listeners are registered (for the start's report). */
    public int listenerCount() {
        return listeners.size();
    }
}

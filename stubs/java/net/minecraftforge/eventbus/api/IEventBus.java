// Stand-in for Forge's IEventBus: listeners by event type, run by priority on post.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> void addListener(EventPriority priority, Consumer<T> listener);

    /** Registers the @SubscribeEvent methods: the static ones of a Class, the instance ones of an object. */
    void register(Object target);

    /** Runs the event's listeners; true when the event ends cancelled. */
    boolean post(Event event);

    /** The stand-in's own bus, built on the served NeoForge bus. */
    static IEventBus create() {
        return new net.minecraftforge.eventbus.EventBus();
    }
}

// Stand-in for Forge's EventBus: Forge's listener API on top of the served NeoForge bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.neoforged.bus.api.BusBuilder;

public class EventBus implements IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        bus.addListener(listener);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> listener) {
        bus.addListener(net.neoforged.bus.api.EventPriority.valueOf(priority.name()), listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            // Methods with the wrong static-ness or argument count are skipped silently, whereas
            // Forge's bus throws IllegalArgumentException for a handler that does not take exactly
            // one argument.
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1) continue;
            Class<Event> eventType = (Class<Event>) m.getParameterTypes()[0];
            Object receiver = isClass ? null : target;
            bus.addListener(net.neoforged.bus.api.EventPriority.valueOf(sub.priority().name()), sub.receiveCanceled(), eventType,
                    e -> {
                        try {
                            m.invoke(receiver, e);
                        } catch (ReflectiveOperationException ex) {
                            Throwable c = ex.getCause() != null ? ex.getCause() : ex;
                            if (c instanceof RuntimeException r) throw r;
                            if (c instanceof Error err) throw err;
                            throw new RuntimeException(c);
                        }
                    });
        }
    }

    @Override
    public boolean post(Event event) {
        bus.post(event);
        return event.isCanceled();
    }
}

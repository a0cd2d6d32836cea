// Stand-in for NeoForge's InputEvent: the player's mouse and key input on the client, posted on the game bus.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class InputEvent extends Event {
    /** The mouse wheel turned with no screen open; cancelling it keeps the game from using the scroll. */
    public static class MouseScrollingEvent extends InputEvent implements ICancellableEvent {
        private final double scrollDeltaY;

        public MouseScrollingEvent(double scrollDeltaY) {
            this.scrollDeltaY = scrollDeltaY;
        }

        /** How far the wheel turned: positive away from the player. */
        public double getScrollDeltaY() { return scrollDeltaY; }
    }
}

// Stand-in for Forge's InputEvent: the player's mouse and key input on the client, posted on the game bus.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
    /** The mouse wheel turned with no screen open; cancelling it keeps the game from using the scroll. */
    public static class MouseScrollingEvent extends InputEvent {
        private final double scrollDelta;

        public MouseScrollingEvent(double scrollDelta) {
            this.scrollDelta = scrollDelta;
        }

        /** How far the wheel turned: positive away from the player. */
        public double getScrollDelta() { return scrollDelta; }
    }
}

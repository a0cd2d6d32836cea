// Stand-in for Forge's Event: an event of the served NeoForge bus that can be cancelled.
package net.minecraftforge.eventbus.api;

import net.neoforged.bus.api.ICancellableEvent;

public abstract class Event extends net.neoforged.bus.api.Event implements ICancellableEvent {
}

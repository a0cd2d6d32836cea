// Stand-in for NeoForge's NeoForge: holds the game event bus (the served NeoForge bus), where game events are posted.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
    /** The game bus: ticks, damage, block breaks, commands... (the mod lifecycle goes on each mod's own bus). */
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}

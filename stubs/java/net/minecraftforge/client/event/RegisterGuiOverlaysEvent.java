// Stand-in for Forge's RegisterGuiOverlaysEvent: where mods place their HUD overlays among the others (mod bus).
package net.minecraftforge.client.event;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    private final String namespace;
    private final Map<ResourceLocation, IGuiOverlay> overlays;
    private final List<ResourceLocation> orderedOverlays;

    /** The overlays of the mod of the given id go into the map, their ids into the drawing order. */
    public RegisterGuiOverlaysEvent(String namespace, Map<ResourceLocation, IGuiOverlay> overlays,
            List<ResourceLocation> orderedOverlays) {
        this.namespace = namespace;
        this.overlays = overlays;
        this.orderedOverlays = orderedOverlays;
    }

    /** Drawn right after the overlay {@code other}. */
    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
        int i = orderedOverlays.indexOf(other);
        if (i < 0) throw new IllegalArgumentException("Unknown overlay " + other);
        register(i + 1, id, overlay);
    }

    /** Drawn after every other overlay. */
    public void registerAboveAll(String id, IGuiOverlay overlay) {
        register(orderedOverlays.size(), id, overlay);
    }

    private void register(int index, String id, IGuiOverlay overlay) {
        ResourceLocation key = new ResourceLocation(namespace, id);
        if (overlays.containsKey(key)) throw new IllegalStateException("Overlay already registered: " + key);
        overlays.put(key, overlay);
        orderedOverlays.add(index, key);
    }
}

// Stand-in for NeoForge's RegisterGuiLayersEvent: where mods place their HUD layers among the others (mod bus).
package net.neoforged.neoforge.client.event;

import java.util.List;

import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.gui.GuiLayerManager;

public class RegisterGuiLayersEvent extends Event {
    private final List<GuiLayerManager.NamedLayer> layers;

    /** The layers go into the given list, in drawing order. */
    public RegisterGuiLayersEvent(List<GuiLayerManager.NamedLayer> layers) {
        this.layers = layers;
    }

    /** Drawn right after the layer {@code other}. */
    public void registerAbove(ResourceLocation other, ResourceLocation id, LayeredDraw.Layer layer) {
        int i = indexOf(other);
        if (i < 0) throw new IllegalArgumentException("Unknown GUI layer " + other);
        register(i + 1, id, layer);
    }

    /** Drawn after every other layer. */
    public void registerAboveAll(ResourceLocation id, LayeredDraw.Layer layer) {
        register(layers.size(), id, layer);
    }

    private int indexOf(ResourceLocation id) {
        for (int i = 0; i < layers.size(); i++) if (layers.get(i).name().equals(id)) return i;
        return -1;
    }

    private void register(int index, ResourceLocation id, LayeredDraw.Layer layer) {
        if (indexOf(id) >= 0) throw new IllegalArgumentException("GUI layer already registered: " + id);
        layers.add(index, new GuiLayerManager.NamedLayer(id, layer));
    }
}

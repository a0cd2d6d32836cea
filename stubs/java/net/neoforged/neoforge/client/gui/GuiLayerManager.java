// Stand-in for NeoForge's GuiLayerManager: the HUD layers in drawing order, vanilla and the mods'; the client's Gui draws them.
package net.neoforged.neoforge.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

public class GuiLayerManager {
    public record NamedLayer(ResourceLocation name, LayeredDraw.Layer layer) { }

    private final List<NamedLayer> layers = new ArrayList<>();

    /** The layers, in the order they are drawn. */
    public List<NamedLayer> getLayers() { return List.copyOf(layers); }

    /** Draws every layer in order. */
    public void render(GuiGraphics guiGraphics, float partialTick) {
        for (NamedLayer layer : layers) layer.layer().render(guiGraphics, partialTick);
    }

    /** initModdedLayers: the vanilla layers (which draw nothing here), then the mods place theirs through the event. */
    public void initModdedLayers(Consumer<Event> post) {
        for (ResourceLocation id : VanillaGuiLayers.ORDER) layers.add(new NamedLayer(id, (graphics, partialTick) -> { }));
        post.accept(new RegisterGuiLayersEvent(layers));
    }
}

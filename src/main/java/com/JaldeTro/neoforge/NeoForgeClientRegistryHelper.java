package com.JaldeTro.neoforge;

import com.JaldeTro.platform.IClientRegistryHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * NeoForge implementation of {@link IClientRegistryHelper}.
 * <p>
 * Entity renderers are registered immediately via {@link EntityRenderers#register}.
 * Model layer definitions are stored and registered later during
 * {@link EntityRenderersEvent.RegisterLayerDefinitions}.
 */
public class NeoForgeClientRegistryHelper implements IClientRegistryHelper {

    /**
     * Filled by registerModelLayer and read only by onRegisterLayerDefinitions, so entries added
     * after that event has fired are not handed to it.
     */
    private final List<ModelLayerEntry> modelLayers = new ArrayList<>();

    @Override
    public <T extends Entity> void registerEntityRenderer(
            EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        EntityRenderers.m_174036_(type, provider);
    }

    @Override
    public void registerModelLayer(
            ModelLayerLocation location, Supplier<LayerDefinition> definition) {
        // The supplier is not called here, and duplicate locations are kept as separate entries.
        modelLayers.add(new ModelLayerEntry(location, definition));
    }

    /**
     * Called from the mod bus event listener to register all stored layer definitions.
     */
    public void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Entries go to the event in the order they were added, and the suppliers are passed on
        // unevaluated.
        for (ModelLayerEntry entry : modelLayers) {
            event.registerLayerDefinition(entry.location, entry.definition);
        }
    }

    private record ModelLayerEntry(
            ModelLayerLocation location, Supplier<LayerDefinition> definition) {}
}

/*
 * Handles client registration for Forge. Entity renderers are registered at once through
 * EntityRenderers. Model layer definitions are only queued, and are handed to Forge when the
 * RegisterLayerDefinitions event fires. This means registerModelLayer must run before that event,
 * and this instance must be registered as a listener for the queued layers to be delivered.
 */
package com.JaldeTro.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ForgeClientRegistryHelper implements com.JaldeTro.platform.IClientRegistryHelper {

    /**
     * Filled by registerModelLayer and read only in onRegisterLayerDefinitions. Entries keep their
     * insertion order, and duplicates are passed through unchanged.
     */
    private final List<ModelLayerEntry> modelLayers = new ArrayList<>();

    @Override
    public <T extends Entity> void registerEntityRenderer(
            EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        EntityRenderers.m_174036_(type, provider);
    }

    @Override
    public void registerModelLayer(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
        modelLayers.add(new ModelLayerEntry(location, definition));
    }

    @SubscribeEvent
    public void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        for (ModelLayerEntry entry : modelLayers) {
            // Each supplier is handed over without being called here, so building the layer
            // definition is left to Forge.
            event.registerLayerDefinition(entry.location, entry.definition);
        }
    }

    private record ModelLayerEntry(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
    }
}

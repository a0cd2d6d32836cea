package com.JaldeTro.forge;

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
import net.minecraftforge.client.event.EntityRenderersEvent;

/**
 * Implementacion Forge del puente de registro de cliente.
 *
 * <p>Las entity renderers se registran directamente con
 * {@link EntityRenderers#m_174036_}. Las model layers se acumulan y se
 * vacian via {@link #onRegisterLayerDefinitions} cuando dispara el evento
 * {@link EntityRenderersEvent.RegisterLayerDefinitions}.
 */
public class ForgeClientRegistryHelper implements IClientRegistryHelper {
    /**
     * Layers wait here until the event. The list is never cleared, so each event delivers every
     * entry again.
     */
    private final List<ModelLayerEntry> modelLayers = new ArrayList<>();

    @Override
    public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type,
                                                          EntityRendererProvider<T> provider) {
        // Renderers are registered at once, not deferred like layers.
        EntityRenderers.m_174036_(type, provider);
    }

    @Override
    public void registerModelLayer(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
        modelLayers.add(new ModelLayerEntry(location, definition));
    }

    public void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        for (var entry : modelLayers) {
            // The supplier is handed over as is, without being called.
            event.registerLayerDefinition(entry.location, entry.definition);
        }
    }

    private record ModelLayerEntry(ModelLayerLocation location,
                                   Supplier<LayerDefinition> definition) {
    }
}

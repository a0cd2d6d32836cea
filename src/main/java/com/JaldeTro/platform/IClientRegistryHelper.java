/*
 * Declares a client-side contract for registering entity renderers and model layer definitions,
 * with no implementation here, so each platform supplies its own registration logic.
 */
package com.JaldeTro.platform;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * Interfaz para el registro de elementos exclusivos del cliente.
 */
public interface IClientRegistryHelper {
    <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider);
    /**
     * The definition comes as a Supplier, a factory rather than a built LayerDefinition, and the
     * implementation decides when to invoke it.
     */
    void registerModelLayer(ModelLayerLocation layerLocation, Supplier<LayerDefinition> definition);
}

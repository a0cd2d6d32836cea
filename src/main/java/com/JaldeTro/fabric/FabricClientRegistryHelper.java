package com.JaldeTro.fabric;

import com.JaldeTro.platform.IClientRegistryHelper;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * Implementación Fabric del puente de registro de cliente.
 *
 * <p>Fabric no tiene eventos de registro: los renderers y las capas de modelo se entregan
 * en el acto a sus registros, que el juego lee al cargar los recursos.
 */
public class FabricClientRegistryHelper implements IClientRegistryHelper {

    @Override
    public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type,
                                                          EntityRendererProvider<T> provider) {
        EntityRendererRegistry.register(type, provider);
    }

    @Override
    public void registerModelLayer(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
        // La definición se construye cuando el juego monta las capas, no aquí.
        EntityModelLayerRegistry.registerModelLayer(location, definition::get);
    }
}

/*
 * This class does the client-side setup for four animated Corteza mobs and one thrown projectile.
 * capas registers each model's body layer definition. renderers binds each entity type to a
 * renderer whose model fetches its baked layer through ctx.m_174023_, so a renderer can only be
 * built once its model layer is registered. Each animated mob gets an AnimationMobRenderer with
 * its own model, shadow radius and default texture. The projectile reuses the game's
 * ThrownItemRenderer.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.entity.ModBichosCorteza;
import com.JaldeTro.entity.client.model.corteza.CiervoCortezaModel;
import com.JaldeTro.entity.client.model.corteza.ConejoCortezaModel;
import com.JaldeTro.entity.client.model.corteza.GorrionCortezaModel;
import com.JaldeTro.entity.client.model.corteza.LanzapinasModel;
import com.JaldeTro.platform.IClientRegistryHelper;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Registro CLIENTE (renderers y layers de modelo) de los animales de la Corteza,
 * el lanzapinas y su proyectil; API común por IClientRegistryHelper.
 * (Las entidades viven en ModBichosCorteza.)
 */
public final class BichosCortezaCliente {

    /**
     * Never instantiated; only static registration helpers.
     */
    private BichosCortezaCliente() {}

    /**
     * Maps a bare name into the corteza folder: "lanzapinas" becomes
     * trotumanmod:textures/entity/corteza/lanzapinas.png.
     */
    private static ResourceLocation tex(String nombre) {
        return new ResourceLocation("trotumanmod", "textures/entity/corteza/" + nombre + ".png");
    }

    /**
     * Each call pairs a LAYER_LOCATION with the factory that builds that layer's geometry;
     * renderers relies on these same locations.
     */
    public static void capas(IClientRegistryHelper client) {
        client.registerModelLayer(ConejoCortezaModel.LAYER_LOCATION, ConejoCortezaModel::createBodyLayer);
        client.registerModelLayer(CiervoCortezaModel.LAYER_LOCATION, CiervoCortezaModel::createBodyLayer);
        client.registerModelLayer(GorrionCortezaModel.LAYER_LOCATION, GorrionCortezaModel::createBodyLayer);
        client.registerModelLayer(LanzapinasModel.LAYER_LOCATION, LanzapinasModel::createBodyLayer);
    }

    public static void renderers(IClientRegistryHelper client) {
        // The third argument is the shadow radius, from 0.2 for GORRION_CORTEZA up to 0.7 for
        // CIERVO_CORTEZA; the fourth is only the fallback texture when no variant texture is set.
        client.registerEntityRenderer(ModBichosCorteza.CONEJO_CORTEZA, ctx -> new AnimationMobRenderer<>(
                ctx, new ConejoCortezaModel(ctx.m_174023_(ConejoCortezaModel.LAYER_LOCATION)), 0.3f, tex("conejo_corteza")));
        client.registerEntityRenderer(ModBichosCorteza.CIERVO_CORTEZA, ctx -> new AnimationMobRenderer<>(
                ctx, new CiervoCortezaModel(ctx.m_174023_(CiervoCortezaModel.LAYER_LOCATION)), 0.7f, tex("ciervo_corteza")));
        client.registerEntityRenderer(ModBichosCorteza.GORRION_CORTEZA, ctx -> new AnimationMobRenderer<>(
                ctx, new GorrionCortezaModel(ctx.m_174023_(GorrionCortezaModel.LAYER_LOCATION)), 0.2f, tex("gorrion_corteza")));
        client.registerEntityRenderer(ModBichosCorteza.LANZAPINAS, ctx -> new AnimationMobRenderer<>(
                ctx, new LanzapinasModel(ctx.m_174023_(LanzapinasModel.LAYER_LOCATION)), 0.5f, tex("lanzapinas")));

        // proyectil de ataque: se dibuja como su item
        client.registerEntityRenderer(ModBichosCorteza.PINA_LANZADA, ctx -> (EntityRenderer) new ThrownItemRenderer(ctx, 1.0f, false));
    }
}

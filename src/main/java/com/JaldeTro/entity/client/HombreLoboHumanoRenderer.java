/*
 * Draws the humanoid werewolf form with a stock HumanoidModel baked from one model layer, a shadow
 * radius of 0.5 passed to HumanoidMobRenderer, and a single fixed skin texture.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.entity.custom.HombreLoboHumanoEntity;
import com.JaldeTro.platform.Platform;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer del Hombre Lobo en forma humanoide. Usa el modelo de humano normal.
 */
public class HombreLoboHumanoRenderer
        extends HumanoidMobRenderer<HombreLoboHumanoEntity, HumanoidModel<HombreLoboHumanoEntity>> {

    /**
     * Built once when the class loads and shared by every entity this renderer draws.
     */
    private static final ResourceLocation TEXTURA_HUMANO = Platform.id(
            "textures/entity/skins/hombre_lobo/steve.png");

    public HombreLoboHumanoRenderer(EntityRendererProvider.Context context) {
        // Usa el modelo base de humano
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(HombreLoboHumanoEntity entity) {
        // Ignores the entity argument, so every humanoid werewolf gets the same skin whatever its
        // state.
        return TEXTURA_HUMANO;
    }
}

/*
 * This renderer draws spider-style animated mobs with one shared model and a uniform scale set per
 * instance. The scale shrinks the shadow in the constructor and the pose in scale(). An extra eyes
 * layer uses a texture named after the body texture with an _ojos suffix.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.EyesLayer;
import com.JaldeTro.entity.client.model.AranaClasicaModel;
import com.JaldeTro.entity.client.state.AnimationMobRenderState;
import com.JaldeTro.entity.custom.AnimatedMob;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Renderer común de las arañas: mismo modelo y animaciones compartidas, distinta
 * textura y escala. El EyesLayer y su RenderType de ojos se crean una vez por instancia.
 */
public class AranaClasicaRenderer<T extends Mob & AnimatedMob> extends AnimationMobRenderer<T, AranaClasicaModel> {

    /**
     * Uniform size factor; it multiplies the shadow radius once at construction and the pose stack
     * every frame.
     */
    private final float escala;

    public AranaClasicaRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer,
                                String textura, float escala, float shadowRadius) {
        // The shadow follows the size: shadowRadius 0.6 with escala 0.6 gives 0.36.
        super(context, new AranaClasicaModel(context.m_174023_(layer)), shadowRadius * escala, tex(textura));
        this.escala = escala;

        // Built once here and captured by the anonymous layer, so every frame reuses the same
        // RenderType; textura "arana_enraizada" yields textures/entity/arana_enraizada_ojos.png.
        RenderType ojos = RenderType.m_110488_(tex(textura + "_ojos"));
        addLayer(new EyesLayer<AnimationMobRenderState, AranaClasicaModel>(this) {
            @Override
            public RenderType renderType() {
                return ojos;
            }
        });
    }

    private static ResourceLocation tex(String name) {
        return new ResourceLocation("trotumanmod", "textures/entity/" + name + ".png");
    }

    @Override
    protected void scale(AnimationMobRenderState state, PoseStack poseStack) {
        super.scale(state, poseStack);
        // Applied after super.scale, so it multiplies any scaling the parent already pushed onto
        // the pose stack.
        poseStack.m_85841_(escala, escala, escala);
    }
}

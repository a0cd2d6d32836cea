/*
 * Draws the headless zombie with a fixed texture and hands animation timing to the model through
 * the render state. Instead of walk values, each frame copies the entity's idle, walk and hit
 * AnimationStates into the state. The model is typed on ZombieSinCabezaRenderState, not the
 * entity, so the state is all it has to read.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.ZombieSinCabezaModel;
import com.JaldeTro.entity.client.state.ZombieSinCabezaRenderState;
import com.JaldeTro.entity.custom.ZombieSinCabezaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ZombieSinCabezaRenderer extends MobRenderer<ZombieSinCabezaEntity, ZombieSinCabezaRenderState, ZombieSinCabezaModel<ZombieSinCabezaRenderState>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("trotumanmod", "textures/entity/zombie_sin_cabeza.png");

    public ZombieSinCabezaRenderer(EntityRendererProvider.Context ctx) {
        // The model is built from the part tree the context returns for
        // ZombieSinCabezaModel.LAYER_LOCATION.
        super(ctx, new ZombieSinCabezaModel<>(ctx.m_174023_(ZombieSinCabezaModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(ZombieSinCabezaRenderState state) {
        return TEXTURE;
    }

    @Override
    public ZombieSinCabezaRenderState createRenderState() {
        return new ZombieSinCabezaRenderState();
    }

    @Override
    public void extractRenderState(ZombieSinCabezaEntity entity, ZombieSinCabezaRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);

        // Copiar los AnimationState del entity al renderState
        AnimStates.copy(state.idleAnimationState, entity.idleAnimationState);
        // All three states are copied every frame whichever one is running, so each one in the
        // state keeps the entity's timing for its own clip.
        AnimStates.copy(state.caminarAnimationState, entity.caminarAnimationState);
        AnimStates.copy(state.golpearAnimationState, entity.golpearAnimationState);
    }
}

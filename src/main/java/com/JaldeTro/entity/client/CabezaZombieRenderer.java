/*
 * This renderer draws the zombie head mob with one fixed texture. Each frame it fills yRot and
 * xRot from two entity reads that take partialTicks, and copies saltoAnimationState for the model
 * to play.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.CabezaZombieModel;
import com.JaldeTro.entity.client.state.CabezaZombieRenderState;
import com.JaldeTro.entity.custom.CabezaZombieEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CabezaZombieRenderer extends MobRenderer<CabezaZombieEntity, CabezaZombieRenderState, CabezaZombieModel<CabezaZombieRenderState>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("trotumanmod", "textures/entity/cabeza_zombie.png");

    public CabezaZombieRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.4, as in the other MobRenderer subclasses.
        super(context, new CabezaZombieModel<>(context.m_174023_(CabezaZombieModel.LAYER_LOCATION)), 0.4f);
    }

    @Override
    public ResourceLocation getTextureLocation(CabezaZombieRenderState state) {
        return TEXTURE;
    }

    @Override
    public CabezaZombieRenderState createRenderState() {
        return new CabezaZombieRenderState();
    }

    @Override
    public void extractRenderState(CabezaZombieEntity entity, CabezaZombieRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        // Both angle reads pass partialTicks, unlike AnimationMobRenderer, which reads its angles
        // without it.
        state.yRot = entity.m_5675_(partialTicks);
        state.xRot = entity.m_5686_(partialTicks);
        AnimStates.copy(state.saltoAnimationState, entity.saltoAnimationState);
    }
}

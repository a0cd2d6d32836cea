/*
 * Draws the ice giant with the shared GiganteModel, but baked from LAYER_SKIN and with a single
 * fixed texture. Extraction copies the entity's quieto and golpe animation states into the idle
 * and attack slots of the render state, and takes the attacking flag from golpeando().
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.HumanoidMobRenderer;
import com.JaldeTro.entity.client.model.GiganteModel;
import com.JaldeTro.entity.client.state.GiganteRenderState;
import com.JaldeTro.entity.custom.GiganteDeHieloEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GiganteDeHieloRenderer extends HumanoidMobRenderer<GiganteDeHieloEntity, GiganteRenderState, GiganteModel> {

    private static final ResourceLocation TEXTURA = new ResourceLocation("trotumanmod",
            "textures/entity/gigante_de_hielo_grande.png");

    public GiganteDeHieloRenderer(EntityRendererProvider.Context context) {
        super(context, new GiganteModel(context.m_174023_(GiganteModel.LAYER_SKIN)), 1f);
    }

    @Override
    public ResourceLocation getTextureLocation(GiganteRenderState state) {
        return TEXTURA;
    }

    @Override
    public GiganteRenderState createRenderState() {
        return new GiganteRenderState();
    }

    @Override
    public void extractRenderState(GiganteDeHieloEntity entity, GiganteRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        AnimStates.copy(state.idleAnimationState, entity.quieto);
        AnimStates.copy(state.attackAnimationState, entity.golpe);
        state.isAttacking = entity.golpeando();
        // Both hand item states are cleared after the super call, so extraction leaves them empty
        // for this mob whatever super put there.
        state.rightHandItemState.clear();
        state.leftHandItemState.clear();
    }
}

/*
 * Draws the giant with GiganteModel baked from LAYER_LOCATION and one fixed texture. Extraction
 * copies the idle, walk and attack animation states plus the attacking flag, then records the main
 * and off hand items from m_21205_() and m_21206_().
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.HumanoidMobRenderer;
import com.JaldeTro.entity.client.model.GiganteModel;
import com.JaldeTro.entity.client.state.GiganteRenderState;
import com.JaldeTro.entity.custom.GiganteEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GiganteRenderer extends HumanoidMobRenderer<GiganteEntity, GiganteRenderState, GiganteModel> {
    /**
     * The location is built once and returned for every giant, whatever its state.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("trotumanmod", "textures/entity/gigante.png");

    public GiganteRenderer(EntityRendererProvider.Context context) {
        super(context, new GiganteModel(context.m_174023_(GiganteModel.LAYER_LOCATION)), 1f);
    }

    @Override
    public ResourceLocation getTextureLocation(GiganteRenderState entity) {
        return TEXTURE;
    }

    @Override
    public GiganteRenderState createRenderState() {
        return new GiganteRenderState();
    }

    @Override
    public void extractRenderState(GiganteEntity entity, GiganteRenderState reusedState, float partialTick) {
        super.extractRenderState(entity, reusedState, partialTick);
        AnimStates.copy(reusedState.idleAnimationState, entity.idleAnimationState);
        AnimStates.copy(reusedState.walkAnimationState, entity.walkAnimationState);
        AnimStates.copy(reusedState.attackAnimationState, entity.attackAnimationState);
        reusedState.isAttacking = entity.isAttacking();
        reusedState.mainHandItem = entity.m_21205_();
        reusedState.offHandItem = entity.m_21206_();
        // The stacks are kept in mainHandItem and offHandItem, yet the right and left hand item
        // states are cleared last. Those two are therefore empty when extraction returns, and the
        // stacks stay reachable only through the other two fields.
        reusedState.rightHandItemState.clear();
        reusedState.leftHandItemState.clear();
    }
}

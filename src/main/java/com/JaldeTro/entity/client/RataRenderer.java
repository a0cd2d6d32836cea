/*
 * Renders the rata mob. extractRenderState copies an attacking flag, a fractional age, the walk
 * position and speed, and the walk and attack animation states into RataRenderState.
 * getTextureLocation returns the single rata texture whatever the state holds.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.rataModel;
import com.JaldeTro.entity.client.state.RataRenderState;
import com.JaldeTro.entity.custom.rata;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RataRenderer extends MobRenderer<rata, RataRenderState, rataModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("trotumanmod", "textures/entity/rata.png");

    public RataRenderer(EntityRendererProvider.Context context) {
        // The model is baked from rataModel.LAYER_LOCATION, with 0.5F as the shadow size.
        super(context, new rataModel(context.m_174023_(rataModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public RataRenderState createRenderState() {
        return new RataRenderState();
    }

    @Override
    public void extractRenderState(rata entity, RataRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);

        state.isAttacking = entity.f_20911_;
        // f_19797_ plus partialTicks gives an age that rises smoothly, for example tick 40 at
        // partialTicks 0.5 gives 40.5.
        state.ageInTicks = entity.f_19797_ + partialTicks;

        // 1) Posición y velocidad desde WalkAnimationState
        state.walkAnimationPos   = entity.f_267362_.m_267756_();
        // Both getters take no partialTicks, so these values step once per tick rather than being
        // interpolated.
        state.walkAnimationSpeed = entity.f_267362_.m_267731_();

        // 2) Flags AnimationState del entity al AnimationState del render state
        AnimStates.copy(state.walkAnimationState, entity.walkAnimationState);
        AnimStates.copy(state.attackAnimationState, entity.attackAnimationState);

    }

    @Override
    public ResourceLocation getTextureLocation(RataRenderState state) {
        // The state is not consulted, so every rata shares this one texture.
        return TEXTURE;
    }
}

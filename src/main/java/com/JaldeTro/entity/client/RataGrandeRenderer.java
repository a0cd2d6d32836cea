/*
 * Renders RataGrandeEntity. extractRenderState fills RataGrandeRenderState with the head yaw
 * relative to the body, the pitch, an attacking flag, the age including the partial tick, the
 * idle, walk and attack animation states, and the walk position and speed. getTextureLocation
 * ignores the state and always returns the single rata_grande texture.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.RataGrandeModel;
import com.JaldeTro.entity.client.state.RataGrandeRenderState;
import com.JaldeTro.entity.custom.RataGrandeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RataGrandeRenderer extends MobRenderer<RataGrandeEntity, RataGrandeRenderState, RataGrandeModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("trotumanmod", "textures/entity/rata_grande.png");

    public RataGrandeRenderer(EntityRendererProvider.Context context) {
        // The model is baked from RataGrandeModel.LAYER_LOCATION, with 0.5F as the shadow size.
        super(context, new RataGrandeModel(context.m_174023_(RataGrandeModel.LAYER_LOCATION)), 0.5F);

    }

    @Override
    public ResourceLocation getTextureLocation(RataGrandeRenderState state) {
        return TEXTURE;
    }

    @Override
    public RataGrandeRenderState createRenderState() {
        return new RataGrandeRenderState();
    }

    @Override
    public void extractRenderState(RataGrandeEntity entity, RataGrandeRenderState reusedState, float partialTick) {
        super.extractRenderState(entity, reusedState, partialTick);

        // For example, 30 from m_6080_ with f_20883_ at 10 gives a yRot of 20.
        reusedState.yRot = entity.m_6080_() - entity.f_20883_; // giro de la cabeza relativo al cuerpo
        reusedState.xRot = entity.m_146909_();
        reusedState.isAttacking = entity.f_20911_;
        // Adding partialTick to the integer f_19797_ gives a fractional age, for example 100 +
        // 0.25 = 100.25, so time-based motion advances smoothly between ticks.
        reusedState.ageInTicks = entity.f_19797_ + partialTick;

        AnimStates.copy(reusedState.idleAnimationState, entity.idleAnimationState);
        AnimStates.copy(reusedState.walkAnimationState, entity.walkAnimationState);
        AnimStates.copy(reusedState.attackAnimationState, entity.attackAnimationState);

        // These no-argument reads of f_267362_ do not take partialTick, unlike the OrcoNormal and
        // Robot renderers, so the walk values change once per tick.
        reusedState.walkAnimationPos   = entity.f_267362_.m_267756_();
        reusedState.walkAnimationSpeed = entity.f_267362_.m_267731_();
    }
}

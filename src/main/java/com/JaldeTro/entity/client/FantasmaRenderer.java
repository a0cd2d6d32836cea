/*
 * Draws the ghost mob. Extraction copies head angles, age, a texture name and the idle and alert
 * animation states from the entity, and getTextureLocation turns the name into a path; the shadow
 * value passed to super is 0.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.FantasmaModel;
import com.JaldeTro.entity.client.state.FantasmaRenderState;
import com.JaldeTro.entity.custom.FantasmaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class FantasmaRenderer extends MobRenderer<FantasmaEntity, FantasmaRenderState, FantasmaModel> {

    public FantasmaRenderer(EntityRendererProvider.Context context) {
        super(context, new FantasmaModel(context.m_174023_(FantasmaModel.LAYER_LOCATION)), 0F);
    }

    @Override
    public ResourceLocation getTextureLocation(FantasmaRenderState state) {
        // A new location is built on every call from the entity's string, appended as is; no
        // extension is added here, so the string has to carry it.
        return new ResourceLocation("trotumanmod",
                "textures/entity/" + state.texture);
    }

    @Override
    public FantasmaRenderState createRenderState() {
        return new FantasmaRenderState();
    }

    @Override
    public void extractRenderState(FantasmaEntity entity, FantasmaRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // Head yaw is relative to the body, m_6080_() minus f_20883_; for example, 30 and 10 give
        // 20.
        state.yRot = entity.m_6080_() - entity.f_20883_;
        state.xRot = entity.m_146909_();
        // Adding partialTick makes the age fractional, for example tick 40 at 0.25 gives 40.25.
        state.ageInTicks = entity.f_19797_ + partialTick;
        state.texture = entity.getTexture();

        AnimStates.copy(state.idleAnimationState, entity.idleAnimationState);
        AnimStates.copy(state.alertaAnimationState, entity.alertaAnimationState);
    }
}

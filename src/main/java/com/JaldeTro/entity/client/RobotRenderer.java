/*
 * Renders the Robot mob. extractRenderState copies the interpolated walk position and speed plus
 * five animation states (idle, caminar, recuperandoEnergias, acelerarTaladro, frenarTaladro) into
 * RobotRenderState. getTextureLocation always returns robot.png. The model is typed on
 * RobotRenderState so it can read those same fields.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.RobotModel;
import com.JaldeTro.entity.client.state.RobotRenderState;
import com.JaldeTro.entity.custom.Robot;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RobotRenderer extends MobRenderer<Robot, RobotRenderState, RobotModel<RobotRenderState>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("trotumanmod", "textures/entity/robot.png");

    public RobotRenderer(EntityRendererProvider.Context context) {
        // The diamond infers RobotModel<RobotRenderState> from the class signature, and 0.5F is
        // the shadow size.
        super(context, new RobotModel<>(context.m_174023_(RobotModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public RobotRenderState createRenderState() { return new RobotRenderState(); }

    @Override
    public void extractRenderState(Robot entity, RobotRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);

        // Read with partialTicks, so walk position and speed are interpolated between ticks.
        state.walkAnimationPos   = entity.f_267362_.m_267590_(partialTicks);
        state.walkAnimationSpeed = entity.f_267362_.m_267711_(partialTicks);

        // All five animation states are copied on every extraction, so each one seen by the model
        // matches the entity's state at that frame.
        AnimStates.copy(state.idleAnimationState,                    entity.idleAnimationState);
        AnimStates.copy(state.caminarAnimationState,                 entity.caminarAnimationState);
        AnimStates.copy(state.recuperandoEnergiasAnimationState,     entity.recuperandoEnergiasAnimationState);
        AnimStates.copy(state.acelerarTaladroAnimationState,         entity.acelerarTaladroAnimationState);
        AnimStates.copy(state.frenarTaladroAnimationState,           entity.frenarTaladroAnimationState);
    }

    @Override
    public ResourceLocation getTextureLocation(RobotRenderState state) { return TEXTURE; }
}

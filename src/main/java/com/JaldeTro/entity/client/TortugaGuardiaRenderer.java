/*
 * Renders TortugaGuardiaEntity with one fixed texture. extractRenderState passes on the attack
 * countdown, smoothed with the partial tick. setupRotations adds a side-to-side sway driven by the
 * walk position and speed held in the state.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.TortugaGuardiaModel;
import com.JaldeTro.entity.client.state.TortugaGuardiaRenderState;
import com.JaldeTro.entity.custom.TortugaGuardiaEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class TortugaGuardiaRenderer extends MobRenderer<TortugaGuardiaEntity, TortugaGuardiaRenderState, TortugaGuardiaModel> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("trotumanmod", "textures/entity/tortuga_guardia.png");

    public TortugaGuardiaRenderer(EntityRendererProvider.Context context) {
        // 0.7F gives this mob a wider shadow than the 0.5F used by most renderers here.
        super(context, new TortugaGuardiaModel(context.m_174023_(TortugaGuardiaModel.LAYER_LOCATION)), 0.7F);
    }

    @Override
    public ResourceLocation getTextureLocation(TortugaGuardiaRenderState state) { return TEXTURE; }

    @Override
    public TortugaGuardiaRenderState createRenderState() { return new TortugaGuardiaRenderState(); }

    @Override
    public void extractRenderState(TortugaGuardiaEntity entity, TortugaGuardiaRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // Ticks de ataque restantes, suavizados con el partialTick; 0 si no ataca.
        float ticks = entity.getAttackAnimationTick();
        // For example, 5 ticks left at partialTick 0.25 gives 4.75, and a value of 0 or less gives
        // 0.
        state.attackTicksRemaining = ticks > 0 ? ticks - partialTick : 0.0F;
    }

    // Balanceo lateral mientras anda: se suma tras el giro del cuerpo.
    @Override
    protected void setupRotations(TortugaGuardiaRenderState state, PoseStack poseStack, float bodyRot, float scale) {
        super.setupRotations(state, poseStack, bodyRot, scale);
        // Below a walk speed of 0.01 no sway is added, so a standing turtle stays level.
        if (state.walkAnimationSpeed >= 0.01F) {
            float fase = state.walkAnimationPos + 6.0F;
            // fase % 13 minus 6.5, taken absolute, rises and falls between 0 and 6.5 over every 13
            // units. Subtracting 3.25 and dividing by 3.25 maps that to -1..1. For example,
            // walkAnimationPos 0 gives fase 6, |6 - 6.5| = 0.5, and (0.5 - 3.25) / 3.25 ≈ -0.85.
            float balanceo = (Math.abs(fase % 13.0F - 6.5F) - 3.25F) / 3.25F;
            // The rotation is 6.5 times the sway factor, at most 6.5 either way; for example,
            // -0.85 gives about -5.5. It is applied about Axis.f_252403_ after the parent's body
            // rotation.
            poseStack.m_252781_(Axis.f_252403_.m_252977_(6.5F * balanceo));
        }
    }
}

/*
 * Draws the OrcoNormal mob as a humanoid with a held-item layer. Each frame, extractRenderState
 * copies the entity's three animation states, its interpolated walk position and speed, its
 * variant, orc type and hand stacks into an OrcoNormalRenderState. getTextureLocation then picks
 * one of six textures from that state alone, and the arm poses are decided here from the main-hand
 * stack.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.HumanoidMobRenderer;
import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.compat.client.ItemInHandLayer;
import com.JaldeTro.entity.client.model.OrcoNormalModel;
import com.JaldeTro.entity.client.state.OrcoNormalRenderState;
import com.JaldeTro.entity.custom.OrcoNormal;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class OrcoNormalRenderer extends HumanoidMobRenderer<OrcoNormal, OrcoNormalRenderState, OrcoNormalModel> {

    /**
     * Each colour has a plain texture and a _casco texture. NARANJA reaches its _casco one only
     * with variant 1, while the green types spread four textures over variants 0 to 3.
     */
    private static final ResourceLocation NARANJA        = new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_naranja.png");
    private static final ResourceLocation NARANJA_CASCO  = new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_naranja_casco.png");
    private static final ResourceLocation VERDE_CLARO    = new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_verde_claro.png");
    private static final ResourceLocation VERDE_CLARO_CASCO = new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_verde_claro_casco.png");
    private static final ResourceLocation VERDE_OSCURO   = new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_verde_oscuro.png");
    private static final ResourceLocation VERDE_OSCURO_CASCO = new ResourceLocation("trotumanmod", "textures/entity/orcos/orco_verde_oscuro_casco.png");

    public OrcoNormalRenderer(EntityRendererProvider.Context context) {
        // The model is baked through the context from OrcoNormalModel.LAYER_LOCATION, and 0.5f is
        // handed to the parent as the shadow size.
        super(context, new OrcoNormalModel(context.m_174023_(OrcoNormalModel.LAYER_LOCATION)), 0.5f);
        this.addLayer(new ItemInHandLayer<>(this));
    }

    @Override
    public OrcoNormalRenderState createRenderState() {
        return new OrcoNormalRenderState();
    }

    @Override
    public void extractRenderState(OrcoNormal entity, OrcoNormalRenderState state, float partialTicks) {
        // The parent fills its own fields first, so the arm poses set at the end of this method
        // are the ones that stay in the state.
        super.extractRenderState(entity, state, partialTicks);

        // Each AnimStates.copy mirrors one entity-side animation state into the field of the same
        // name, so atacar, idle and girar can be played from the state.
        AnimStates.copy(state.atacarAnimationState, entity.atacarAnimationState);
        AnimStates.copy(state.idleAnimationState,   entity.idleAnimationState);
        AnimStates.copy(state.girarAnimationState,  entity.girarAnimationState);

        // Both walk values are read with partialTicks, so limb swing is interpolated between ticks
        // instead of jumping once per tick.
        state.walkAnimationPos   = entity.f_267362_.m_267590_(partialTicks);
        state.walkAnimationSpeed = entity.f_267362_.m_267711_(partialTicks);

        state.variant   = entity.getVariant();
        state.orcType   = entity.getOrcType();

        state.mainHandItem = entity.m_21205_();
        state.offHandItem  = entity.m_21206_();

        // Only the right arm reacts to a held item: ITEM when m_41619_ reports false for the
        // main-hand stack, EMPTY otherwise.
        if (!state.mainHandItem.m_41619_()) {
            state.rightArmPose = HumanoidModel.ArmPose.ITEM;
        } else {
            state.rightArmPose = HumanoidModel.ArmPose.EMPTY;
        }
        // The left arm is set to EMPTY even when offHandItem holds something.
        state.leftArmPose = HumanoidModel.ArmPose.EMPTY;
    }

    @Override
    public ResourceLocation getTextureLocation(OrcoNormalRenderState state) {
        // For NARANJA only variant 1 gives the _casco texture, and any other value such as 2 or 3
        // gives plain NARANJA. Other types go through the switch: 2 gives VERDE_OSCURO, and
        // anything outside 1 to 3, such as 0 or 5, gives VERDE_CLARO.
        if (state.orcType == OrcoNormal.OrcType.NARANJA) {
            return state.variant == 1 ? NARANJA_CASCO : NARANJA;
        }
        return switch (state.variant) {
            case 1 -> VERDE_CLARO_CASCO;
            case 2 -> VERDE_OSCURO;
            case 3 -> VERDE_OSCURO_CASCO;
            default -> VERDE_CLARO;
        };
    }
}

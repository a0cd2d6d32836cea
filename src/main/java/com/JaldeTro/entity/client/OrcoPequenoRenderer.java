/*
 * Renders OrcoPequeno the same way as the OrcoNormal renderer. extractRenderState copies the
 * golpear, idle and arco animation states, the interpolated walk values, variant, type and hand
 * stacks into an OrcoPequenoRenderState. getTextureLocation picks one of three textures from that
 * state. The one extra rule is a BOW_AND_ARROW right-arm pose when the main hand holds
 * Items.f_42411_.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.HumanoidMobRenderer;
import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.compat.client.ItemInHandLayer;
import com.JaldeTro.entity.client.model.OrcoPequenoModel;
import com.JaldeTro.entity.client.state.OrcoPequenoRenderState;
import com.JaldeTro.entity.custom.OrcoPequeno;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public class OrcoPequenoRenderer extends HumanoidMobRenderer<OrcoPequeno, OrcoPequenoRenderState, OrcoPequenoModel> {

    private static final ResourceLocation VERDE         = new ResourceLocation("trotumanmod", "textures/entity/orcos_pequenos/horco_pequeno_verde.png");
    private static final ResourceLocation VERDE_OSCURO  = new ResourceLocation("trotumanmod", "textures/entity/orcos_pequenos/horco_pequeno_verde_oscuro.png");
    private static final ResourceLocation NARANJA       = new ResourceLocation("trotumanmod", "textures/entity/orcos_pequenos/horco_pequeno_naranja.png");

    public OrcoPequenoRenderer(EntityRendererProvider.Context context) {
        // 0.4f gives this mob a smaller shadow than the 0.5f used by the OrcoNormal renderer.
        super(context, new OrcoPequenoModel(context.m_174023_(OrcoPequenoModel.LAYER_LOCATION)), 0.4f);
        this.addLayer(new ItemInHandLayer<>(this));
    }

    @Override
    public OrcoPequenoRenderState createRenderState() {
        return new OrcoPequenoRenderState();
    }

    @Override
    public void extractRenderState(OrcoPequeno entity, OrcoPequenoRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);

        AnimStates.copy(state.golpearAnimationState, entity.golpearAnimationState);
        AnimStates.copy(state.idleAnimationState,    entity.idleAnimationState);
        AnimStates.copy(state.arcoAnimationState,    entity.arcoAnimationState);

        // These walk values are read with partialTicks, so the swing is smoothed between ticks.
        state.walkAnimationPos   = entity.f_267362_.m_267590_(partialTicks);
        state.walkAnimationSpeed = entity.f_267362_.m_267711_(partialTicks);

        state.variant = entity.getVariant();
        state.orcType = entity.getOrcType();

        state.mainHandItem = entity.m_21205_();
        state.offHandItem  = entity.m_21206_();

        // An empty stack gives EMPTY; otherwise f_42411_ gives BOW_AND_ARROW and any other stack
        // gives ITEM. The m_150930_ test is only reached for non-empty stacks.
        if (!state.mainHandItem.m_41619_()) {
            if (state.mainHandItem.m_150930_(Items.f_42411_)) {
                state.rightArmPose = HumanoidModel.ArmPose.BOW_AND_ARROW;
            } else {
                state.rightArmPose = HumanoidModel.ArmPose.ITEM;
            }
        } else {
            state.rightArmPose = HumanoidModel.ArmPose.EMPTY;
        }
        // The left arm stays EMPTY whatever the off hand holds.
        state.leftArmPose = HumanoidModel.ArmPose.EMPTY;
    }

    @Override
    public ResourceLocation getTextureLocation(OrcoPequenoRenderState state) {
        // NARANJA ignores variant and always gets one texture. Other types get VERDE_OSCURO for
        // variant 1 and VERDE for every other value, such as 0 or 2.
        if (state.orcType == OrcoPequeno.OrcType.NARANJA) return NARANJA;
        return state.variant == 1 ? VERDE_OSCURO : VERDE;
    }
}

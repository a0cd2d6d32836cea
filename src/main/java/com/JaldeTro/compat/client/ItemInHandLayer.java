package com.JaldeTro.compat.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws what the entity holds, each stack at its own hand. The stacks are read from the entity the
 * state was filled from; a hand whose item state was cleared (clear()) is skipped, so a renderer can
 * hide its hands.
 */
public class ItemInHandLayer<S extends HumanoidRenderState, M extends EntityModel<? super S>> extends RenderLayer<S, M> {

    public ItemInHandLayer(RenderLayerParent<S, M> renderer) {
        super(renderer);
    }

    /**
     * The main hand is on the side of mainArm, the off hand on the other side.
     */
    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, S state, float yRot, float xRot) {
        if (!(state.entity instanceof LivingEntity living)) {
            return;
        }
        boolean rightMain = state.mainArm == HumanoidArm.RIGHT;
        ItemStack right = rightMain ? living.m_21205_() : living.m_21206_();
        ItemStack left = rightMain ? living.m_21206_() : living.m_21205_();
        this.submitArm(living, state, right, state.rightHandItemState, HumanoidArm.RIGHT, poseStack, collector, packedLight);
        this.submitArm(living, state, left, state.leftHandItemState, HumanoidArm.LEFT, poseStack, collector, packedLight);
    }

    /**
     * The stack is placed at the arm (when the model knows its arms), turned to point forward, and
     * moved one pixel out and down to the fist.
     */
    @SuppressWarnings("unchecked")
    private void submitArm(LivingEntity living, S state, ItemStack stack, ItemStackRenderState itemState, HumanoidArm arm,
            PoseStack poseStack, SubmitNodeCollector collector, int packedLight) {
        if (stack.m_41619_() || itemState.isEmpty()) {
            return;
        }
        poseStack.m_85836_();
        if (this.getParentModel() instanceof ArmedModel<?> armed) {
            ((ArmedModel<S>) armed).translateToHand(state, arm, poseStack);
        }
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        boolean izquierda = arm == HumanoidArm.LEFT;
        poseStack.m_252880_((izquierda ? -1.0F : 1.0F) / 16.0F, 0.125F, -0.625F);
        Minecraft.m_91087_().m_91291_().m_269128_(stack,
                izquierda ? ItemDisplayContext.THIRD_PERSON_LEFT_HAND : ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                packedLight, OverlayTexture.f_118083_, poseStack, collector.buffers(), living.m_9236_(), living.m_19879_());
        poseStack.m_85849_();
    }
}

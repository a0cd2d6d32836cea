/*
 * Renderer base for humanoid mobs. It adds a held-item layer at construction and extends state
 * extraction with per-side arm poses, crouch, flying and passenger flags, and head and chest
 * equipment. A subclass's state type must extend HumanoidRenderState so these fields exist.
 */
package com.JaldeTro.compat.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;

public abstract class HumanoidMobRenderer<T extends Mob, S extends HumanoidRenderState, M extends HumanoidModel<S>>
        extends MobRenderer<T, S, M> {

    protected HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
        this.addLayer(new ItemInHandLayer<>(this));
    }

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        // super runs first, so the base fields are filled before the humanoid ones.
        super.extractRenderState(entity, state, partialTick);
        boolean rightMain = entity.m_5737_() == HumanoidArm.RIGHT;
        // When m_5737_ reports RIGHT, right takes m_21205_ and left takes m_21206_; otherwise the
        // two stacks swap sides.
        ItemStack right = rightMain ? entity.m_21205_() : entity.m_21206_();
        ItemStack left = rightMain ? entity.m_21206_() : entity.m_21205_();
        // Only two poses are produced: EMPTY for an empty stack and ITEM for anything else.
        state.rightArmPose = right.m_41619_() ? HumanoidModel.ArmPose.EMPTY : HumanoidModel.ArmPose.ITEM;
        state.leftArmPose = left.m_41619_() ? HumanoidModel.ArmPose.EMPTY : HumanoidModel.ArmPose.ITEM;
        state.isCrouching = entity.m_6047_();
        state.isFallFlying = entity.m_21255_();
        state.isPassenger = entity.m_20159_();
        state.headEquipment = entity.m_6844_(EquipmentSlot.HEAD);
        state.chestEquipment = entity.m_6844_(EquipmentSlot.CHEST);
    }
}

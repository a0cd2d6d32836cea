/*
 * Adds humanoid arm poses, pose flags, per-hand item states and head and chest equipment to the
 * living render state; HumanoidMobRenderer fills the poses, flags and equipment.
 */
package com.JaldeTro.compat.client;

import net.minecraft.world.item.ItemStack;

public class HumanoidRenderState extends LivingEntityRenderState {

    public HumanoidModel.ArmPose rightArmPose = HumanoidModel.ArmPose.EMPTY;
    public HumanoidModel.ArmPose leftArmPose = HumanoidModel.ArmPose.EMPTY;
    public boolean isCrouching;
    public boolean isFallFlying;
    public boolean isPassenger;

    /**
     * Final and created with each state object, so callers change the contents rather than replace
     * the objects.
     */
    public final ItemStackRenderState rightHandItemState = new ItemStackRenderState();
    public final ItemStackRenderState leftHandItemState = new ItemStackRenderState();

    /**
     * Starts as ItemStack.f_41583_ rather than null.
     */
    public ItemStack headEquipment = ItemStack.f_41583_;
    public ItemStack chestEquipment = ItemStack.f_41583_;
}

/*
 * Lets a model move the pose stack to a given arm's hand, using a render state S rather than an
 * entity.
 */
package com.JaldeTro.compat.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.HumanoidArm;

public interface ArmedModel<S> {

	void translateToHand(S state, HumanoidArm arm, PoseStack poseStack);
}

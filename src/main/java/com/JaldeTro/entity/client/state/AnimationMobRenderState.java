package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

import net.minecraft.world.entity.AnimationState;

/**
 * Shared by the keyframe-animated mobs. The six AnimationStates are final. texture starts out
 * null (no variant); isAttacking and isSummoning start out false.
 */
public class AnimationMobRenderState extends LivingEntityRenderState {

	public String texture;
	public boolean isAttacking;
	public boolean isSummoning;

	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState walkAnimationState = new AnimationState();
	public final AnimationState attackAnimationState = new AnimationState();
	public final AnimationState alertaAnimationState = new AnimationState();
	public final AnimationState golpeFuerteAnimationState = new AnimationState();
	public final AnimationState invocacionAnimationState = new AnimationState();
}

/*
 * Carries attack, idle and walk animation states plus an isAttacking flag for a living-entity
 * render.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

import net.minecraft.world.entity.AnimationState;

public class RataGrandeRenderState extends LivingEntityRenderState {
	
	/**
	 * Each AnimationState field here is final, so none is ever reassigned.
	 */
	public final AnimationState attackAnimationState = new AnimationState();
	public boolean isAttacking;
	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState walkAnimationState = new AnimationState();

}

/*
 * Carries idle, caminar and golpear animation states, all final, so none is reassigned while this
 * object lives.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

import net.minecraft.world.entity.AnimationState;

public class ZombieSinCabezaRenderState extends LivingEntityRenderState {

	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState caminarAnimationState = new AnimationState();
	public final AnimationState golpearAnimationState = new AnimationState();
}

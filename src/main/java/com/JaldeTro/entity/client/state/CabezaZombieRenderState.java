/*
 * Carries the salto animation state and a rotation pair for a living-entity render.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

import net.minecraft.world.entity.AnimationState;

public class CabezaZombieRenderState extends LivingEntityRenderState {
	
	/**
	 * Final, so this AnimationState is never reassigned while the state object lives.
	 */
	public final AnimationState saltoAnimationState = new AnimationState();
	
	public float yRot;
	public float xRot;

}

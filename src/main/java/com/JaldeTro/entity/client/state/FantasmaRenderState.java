/*
 * Carries idle and alerta animation states, a rotation pair and a texture string, which stays null
 * until it is assigned.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

import net.minecraft.world.entity.AnimationState;

public class FantasmaRenderState extends LivingEntityRenderState {
	
	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState alertaAnimationState = new AnimationState();
	public float yRot;
	public float xRot;
	public String texture;

}

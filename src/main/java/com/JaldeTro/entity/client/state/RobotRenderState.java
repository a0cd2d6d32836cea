/*
 * Carries five final animation states plus walk position and speed for a living-entity render.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

import net.minecraft.world.entity.AnimationState;

public class RobotRenderState extends LivingEntityRenderState{
	
	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState caminarAnimationState = new AnimationState();
	public final AnimationState recuperandoEnergiasAnimationState = new AnimationState();
	public final AnimationState acelerarTaladroAnimationState = new AnimationState();
	public final AnimationState frenarTaladroAnimationState = new AnimationState();
	/**
	 * Both floats stay 0 until a caller assigns them.
	 */
	public float walkAnimationPos;
	public float walkAnimationSpeed;

}

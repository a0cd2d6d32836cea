/*
 * Carries the ojos animation state, walk position and speed, and an elemento number for a
 * living-entity render.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

import net.minecraft.world.entity.AnimationState;

public class BrujaRenderState extends LivingEntityRenderState{
	
	public final AnimationState ojosAnimationState = new AnimationState();
	public float walkAnimationPos;
	public float walkAnimationSpeed;
	public int elemento;

}

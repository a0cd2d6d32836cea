/*
 * Carries an attack animation state, walk position and speed, plus variant and skin numbers for a
 * render.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

import net.minecraft.world.entity.AnimationState;

public class EnanoRenderState extends LivingEntityRenderState {

	public final AnimationState attackAnimationState = new AnimationState();
	public float walkAnimationPos;
	public float walkAnimationSpeed;
	public int variant;
	public int skin;

}

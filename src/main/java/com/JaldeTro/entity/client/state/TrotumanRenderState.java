/*
 * Carries an idle animation state, a variant number and walk values; getVariant just returns the
 * field.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

import net.minecraft.world.entity.AnimationState;

public class TrotumanRenderState extends LivingEntityRenderState {
	
	public final AnimationState idleAnimationState = new AnimationState();
	public int variant;
	public float walkAnimationPos;
	public float walkAnimationSpeed;
	
	public int getVariant() {
		return this.variant;
	}

}

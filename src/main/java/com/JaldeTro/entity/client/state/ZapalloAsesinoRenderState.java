/*
 * Holds walk position and speed plus an isAttacking flag for a render.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

public class ZapalloAsesinoRenderState extends LivingEntityRenderState {
	
	public float walkAnimationPos;
	public float walkAnimationSpeed;
	public boolean isAttacking;

}

/*
 * Holds a float attackTicksRemaining on top of the living-entity fields.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

public class TortugaGuardiaRenderState extends LivingEntityRenderState{
	
	public float attackTicksRemaining;

}

/*
 * Holds an ataque value and a color number on top of the living-entity fields.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

public class FlorRenderState extends LivingEntityRenderState {
	public float ataque;

	public int color;

}

/*
 * Holds the golpe value on top of the inherited living-entity fields.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;

public class CalabazaGiganteRenderState extends LivingEntityRenderState{
	
	public float golpe;

}

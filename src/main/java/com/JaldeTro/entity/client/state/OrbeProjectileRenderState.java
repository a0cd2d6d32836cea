/*
 * Holds only the orbeType number for a projectile render.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.EntityRenderState;

public class OrbeProjectileRenderState extends EntityRenderState {
	public int orbeType;
}

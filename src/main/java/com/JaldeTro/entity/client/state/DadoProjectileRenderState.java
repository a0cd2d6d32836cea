/*
 * Stores a projectile's x and y rotation values and nothing else.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.EntityRenderState;

public class DadoProjectileRenderState extends EntityRenderState {
	public float xRot;
	public float yRot;
}

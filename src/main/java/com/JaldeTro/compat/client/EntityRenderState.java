/*
 * Mutable per-frame holder of entity data: EntityRenderer.extractRenderState fills it, and submit
 * reads it.
 */
package com.JaldeTro.compat.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderState {

	public Entity entity;
	public EntityType<?> entityType;
	public double x, y, z;
	public float partialTick;
	public float ageInTicks;
	/**
	 * Default only; EntityRenderer overwrites it with the light passed to its render call.
	 */
	public int lightCoords = 0xF000F0;
	public int outlineColor;

	public boolean isInvisible;
	public boolean isInvisibleToPlayer;
	public boolean appearsGlowing;

	public float boundingBoxWidth;
	public float boundingBoxHeight;
}

/*
 * Extends the humanoid state with a texture location, null until assigned, and the jefe and
 * sinCasco flags, both false by default.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.HumanoidRenderState;

import net.minecraft.resources.ResourceLocation;

public class TexturedRenderState extends HumanoidRenderState {
	
	public ResourceLocation texture;
	public boolean jefe;
	public boolean sinCasco;

}

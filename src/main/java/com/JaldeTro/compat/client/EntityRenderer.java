/*
 * Bridges the game's entity renderer to a state-based style. Each render call builds a fresh state
 * with createRenderState, fills it with extractRenderState, stores it as the last state, hands it
 * to submit and then runs the superclass render. Subclasses supply createRenderState and may
 * override extractRenderState (calling super), submit and getTextureLocation. Texture lookups
 * reuse the stored state for the same entity object and otherwise build a new state that is not
 * stored.
 */
package com.JaldeTro.compat.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState>
		extends net.minecraft.client.renderer.entity.EntityRenderer<T> {

	protected EntityRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	public abstract S createRenderState();

	public void extractRenderState(T entity, S state, float partialTick) {
		Minecraft mc = Minecraft.m_91087_();
		state.entity = entity;
		state.entityType = entity.m_6095_();
		state.partialTick = partialTick;
		state.x = entity.m_20185_();
		state.y = entity.m_20186_();
		state.z = entity.m_20189_();
		// The age includes the partial tick; for example, 40 ticks at partialTick 0.25 gives
		// 40.25.
		state.ageInTicks = entity.f_19797_ + partialTick;
		state.isInvisible = entity.m_20145_();
		// Checked for null because there may be no local player, in which case the flag is false.
		state.isInvisibleToPlayer = mc.f_91074_ != null && entity.m_20177_(mc.f_91074_);
		state.appearsGlowing = mc.m_91314_(entity);
		state.boundingBoxWidth = entity.m_20205_();
		state.boundingBoxHeight = entity.m_20206_();
	}

	/**
	 * Draws nothing by default; subclasses override it to render.
	 */
	public void submit(S state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
	}

	public ResourceLocation getTextureLocation(S state) {
		return TextureAtlas.f_118259_;
	}

	protected float getShadowRadius(S state) {
		return f_114477_;
	}

	// State of the entity rendered last, reused for texture lookups of that same entity
	private T lastEntity;
	private S lastState;

	/**
	 * Reuse depends only on object identity, so a stored state may carry an older partialTick; the
	 * partialTick argument is used only when a fresh state is built.
	 */
	protected S stateFor(T entity, float partialTick) {
		if (entity == lastEntity && lastState != null)
			return lastState;
		S state = createRenderState();
		extractRenderState(entity, state, partialTick);
		return state;
	}

	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose,
			MultiBufferSource buffers, int light) {
		S state = createRenderState();
		// Set both before and after extraction, so the render call's light wins even if an
		// override of extractRenderState writes lightCoords.
		state.lightCoords = light;
		extractRenderState(entity, state, partialTick);
		state.lightCoords = light;
		// Stored before submit, so m_5478_ for this entity reuses this state instead of extracting
		// again.
		lastEntity = entity;
		lastState = state;
		submit(state, pose, new SubmitNodeCollector(buffers), CameraRenderState.INSTANCE);
		super.m_7392_(entity, yaw, partialTick, pose, buffers, light);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		// Uses partialTick 1.0 when a fresh state has to be built.
		return getTextureLocation(stateFor(entity, 1.0F));
	}
}

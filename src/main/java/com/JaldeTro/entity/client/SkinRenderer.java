/*
 * Generic humanoid renderer for any SkinMobEntity subtype. Instead of a fixed texture,
 * extractRenderState reads getTexture from each entity and stores it in TexturedRenderState, and
 * getTextureLocation returns that stored value.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.HumanoidMobRenderer;
import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.compat.client.ItemInHandLayer;
import com.JaldeTro.entity.client.state.TexturedRenderState;
import com.JaldeTro.entity.custom.SkinMobEntity;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SkinRenderer<T extends SkinMobEntity> extends HumanoidMobRenderer<T, TexturedRenderState, HumanoidModel<TexturedRenderState>> {

    public SkinRenderer(EntityRendererProvider.Context context) {
        // Uses the ModelLayers.f_171162_ layer with the shared HumanoidModel rather than a custom
        // model, and adds the held-item layer on top.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
        this.addLayer(new ItemInHandLayer<>(this));
    }

    @Override
    public ResourceLocation getTextureLocation(TexturedRenderState state) {
        // Returns whatever extractRenderState stored, so different entities sharing this renderer
        // can show different textures.
        return state.texture;
    }

    @Override
    public TexturedRenderState createRenderState() { return new TexturedRenderState(); }

    @Override
    public void extractRenderState(T entity, TexturedRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // Read on every extraction, so a change to the entity's texture shows on the next frame.
        renderState.texture = entity.getTexture();
    }
}

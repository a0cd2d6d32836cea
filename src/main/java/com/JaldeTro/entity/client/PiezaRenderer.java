/*
 * Renders PiezaEntity with a plain mob renderer whose only per-entity data is the variant.
 * extractRenderState copies the variant into PiezaRenderState, and getTextureLocation maps its
 * ordinal to one of eight textures.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.PiezaModel;
import com.JaldeTro.entity.client.state.PiezaRenderState;
import com.JaldeTro.entity.custom.PiezaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class PiezaRenderer extends MobRenderer<PiezaEntity, PiezaRenderState, PiezaModel> {

    /**
     * Indexed by the variant's ordinal, so this order must follow the declaration order of the
     * variant's enum constants. Entry 0 also serves as the fallback.
     */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[]{
            new ResourceLocation("trotumanmod", "textures/entity/ficha_blanca.png"),
            new ResourceLocation("trotumanmod", "textures/entity/ficha_roja.png"),
            new ResourceLocation("trotumanmod", "textures/entity/ficha_azul.png"),
            new ResourceLocation("trotumanmod", "textures/entity/ficha_verde.png"),
            new ResourceLocation("trotumanmod", "textures/entity/ficha_amarilla.png"),
            new ResourceLocation("trotumanmod", "textures/entity/ficha_naranja.png"),
            new ResourceLocation("trotumanmod", "textures/entity/ficha_morada.png"),
            new ResourceLocation("trotumanmod", "textures/entity/ficha_negra.png")
    };

    public PiezaRenderer(EntityRendererProvider.Context ctx) {
        // Passes 0.0f as the shadow size, unlike the 0.5f used by the humanoid renderers.
        super(ctx, new PiezaModel(ctx.m_174023_(PiezaModel.LAYER_LOCATION)), 0.0f);
    }

    @Override
    public ResourceLocation getTextureLocation(PiezaRenderState state) {
        // An ordinal past the end of the array falls back to TEXTURES[0] instead of throwing. For
        // example, a ninth constant with ordinal 8 would get the first texture.
        int ord = state.variant.ordinal();
        return (ord >= 0 && ord < TEXTURES.length) ? TEXTURES[ord] : TEXTURES[0];
    }

    @Override
    public PiezaRenderState createRenderState() {
        return new PiezaRenderState();
    }

    @Override
    public void extractRenderState(PiezaEntity entity, PiezaRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // The variant has to be copied here because getTextureLocation reads only the state.
        state.variant = entity.getVariant();
    }
}

/*
 * Chooses the look of the dwarf mob. Extraction copies the walk animation and two integer codes,
 * variant and skin, from the entity into an EnanoRenderState. getTextureLocation then reads only
 * those two codes to pick one of seven fixed textures, and the model is baked once in the
 * constructor from Enano.LAYER_LOCATION.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.Enano;
import com.JaldeTro.entity.client.state.EnanoRenderState;
import com.JaldeTro.entity.custom.EnanoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class EnanoRenderer extends MobRenderer<EnanoEntity, EnanoRenderState, Enano<EnanoRenderState>> {

    /**
     * The seven locations are built once as static constants and shared by every call to
     * getTextureLocation.
     */
    private static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation(
            "trotumanmod", "textures/entity/enanos/enano_aldeano_default.png");
    private static final ResourceLocation AZUL_TEXTURE = new ResourceLocation(
            "trotumanmod", "textures/entity/enanos/enano_aldeano_azul.png");
    private static final ResourceLocation NARANJA_TEXTURE = new ResourceLocation(
            "trotumanmod", "textures/entity/enanos/enano_aldeano_naranja.png");
    private static final ResourceLocation VERDE_TEXTURE = new ResourceLocation(
            "trotumanmod", "textures/entity/enanos/enano_aldeano_verde.png");
    private static final ResourceLocation ARMERO_TEXTURE = new ResourceLocation(
            "trotumanmod", "textures/entity/enanos/enano_armero.png");
    private static final ResourceLocation EXPLORADOR_TEXTURE = new ResourceLocation(
            "trotumanmod", "textures/entity/enanos/enano_aldeano_explorador.png");
    private static final ResourceLocation COCINERO_TEXTURE = new ResourceLocation(
            "trotumanmod", "textures/entity/enanos/enano_cocinero.png");

    public EnanoRenderer(EntityRendererProvider.Context context) {
        super(context, new Enano<>(context.m_174023_(Enano.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public EnanoRenderState createRenderState() {
        return new EnanoRenderState();
    }

    @Override
    public void extractRenderState(EnanoEntity entity, EnanoRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // Walk position and speed are sampled with partialTick, so they can fall between two game
        // ticks instead of snapping to whole ticks.
        state.walkAnimationPos = entity.f_267362_.m_267590_(partialTick);
        state.walkAnimationSpeed = entity.f_267362_.m_267711_(partialTick);
        state.variant = entity.getVariant();
        state.skin = entity.getSkin();
    }

    @Override
    public ResourceLocation getTextureLocation(EnanoRenderState state) {
        // Variant takes priority: codes 1 to 3 give a job texture and skin is ignored, so variant
        // 3 with skin 2 gives COCINERO_TEXTURE. Any other variant, including 0 or a negative one,
        // falls through to the skin switch, where a skin outside 1 to 3 gives DEFAULT_TEXTURE; for
        // example, variant 0 with skin 7 gives DEFAULT_TEXTURE.
        return switch (state.variant) {
            case 1  -> ARMERO_TEXTURE;
            case 2  -> EXPLORADOR_TEXTURE;
            case 3  -> COCINERO_TEXTURE;
            default -> switch (state.skin) {
                case 1  -> AZUL_TEXTURE;
                case 2  -> NARANJA_TEXTURE;
                case 3  -> VERDE_TEXTURE;
                default -> DEFAULT_TEXTURE;
            };
        };
    }
}

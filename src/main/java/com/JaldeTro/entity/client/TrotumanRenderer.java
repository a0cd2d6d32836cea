/*
 * Draws the Trotuman mob with one shared model and one of six textures picked by its variant
 * number. Each frame the entity's walk values, sampled at partialTick, and its variant are copied
 * into a TrotumanRenderState. The texture choice then reads only that state, not the entity.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.TrotumanModel;
import com.JaldeTro.entity.client.state.TrotumanRenderState;
import com.JaldeTro.entity.custom.TrotumanEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class TrotumanRenderer extends MobRenderer<TrotumanEntity, TrotumanRenderState, TrotumanModel<TrotumanEntity>> {

    /**
     * Variant textures in the trotumanmod namespace; CARTOGRAFO_TEXTURE points at the
     * trotuman_explorador.png file.
     */
    private static final ResourceLocation VAGO_TEXTURE = new ResourceLocation("trotumanmod", "textures/entity/trotuman/trotuman_vago.png");
    private static final ResourceLocation BROMISTA_TEXTURE = new ResourceLocation("trotumanmod", "textures/entity/trotuman/trotuman_bromista.png");
    private static final ResourceLocation INGENIERO_TEXTURE = new ResourceLocation("trotumanmod", "textures/entity/trotuman/trotuman_ingeniero.png");
    private static final ResourceLocation CARTOGRAFO_TEXTURE = new ResourceLocation("trotumanmod", "textures/entity/trotuman/trotuman_explorador.png");
    private static final ResourceLocation PESCADOR_TEXTURE = new ResourceLocation("trotumanmod", "textures/entity/trotuman/trotuman_pescador.png");
    private static final ResourceLocation APOSTADOR_TEXTURE = new ResourceLocation("trotumanmod", "textures/entity/trotuman/trotuman_apostador.png");

    public TrotumanRenderer(EntityRendererProvider.Context context) {
        super(context, new TrotumanModel<>(context.m_174023_(TrotumanModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation getTextureLocation(TrotumanRenderState entity) {
        int variant = entity.getVariant();

        ResourceLocation location;

        // Variants 1 to 5 each get their own texture, and any other value (0, negatives, anything
        // above 5) falls to VAGO_TEXTURE. Example: variant 3 returns trotuman_explorador.png, and
        // variant 7 returns trotuman_vago.png.
        switch (variant) {
            case 1:
                location = BROMISTA_TEXTURE;
                break;
            case 2:
                location = INGENIERO_TEXTURE;
                break;
            case 3:
                location = CARTOGRAFO_TEXTURE;
                break;
            case 4:
                location = PESCADOR_TEXTURE;
                break;
            case 5:
                location = APOSTADOR_TEXTURE;
                break;
            default:
                location = VAGO_TEXTURE;
                break;
        }

        return location;
    }


    @Override
    public TrotumanRenderState createRenderState() {
        return new TrotumanRenderState();
    }

    @Override
    public void extractRenderState(TrotumanEntity entity, TrotumanRenderState state, float partialTick) {
        // Base fields are filled first; the lines below then add the walk values and variant that
        // this model and the texture lookup need.
        super.extractRenderState(entity, state, partialTick);

        // Datos necesarios para animaciones
        state.walkAnimationPos = entity.f_267362_.m_267590_(partialTick);
        // Both walk values are sampled at partialTick, so motion stays smooth between game ticks
        // instead of stepping once per tick.
        state.walkAnimationSpeed = entity.f_267362_.m_267711_(partialTick);

        // Stored on the state so the variant-based texture choice has it.
        state.variant = entity.getVariant();
    }

}

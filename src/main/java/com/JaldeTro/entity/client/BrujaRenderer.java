/*
 * This renderer draws the witch mob with its model and one of five textures chosen by an element
 * index. extractRenderState copies the eyes animation, the walk position and speed read with
 * partialTicks, and the value of getElemento into the state. getTextureLocation maps that index
 * onto the texture table.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.AnimStates;
import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.brujaModel;
import com.JaldeTro.entity.client.state.BrujaRenderState;
import com.JaldeTro.entity.custom.bruja;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BrujaRenderer extends MobRenderer<bruja, BrujaRenderState, brujaModel<BrujaRenderState>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("trotumanmod", "textures/entity/bruja.png");

    /**
     * Index 0 is the base texture and 1 to 4 are the element textures; the order has to match the
     * values getElemento returns.
     */
    private static final ResourceLocation[] TEXTURAS_ELEMENTO = {
        TEXTURE,
        new ResourceLocation("trotumanmod", "textures/entity/bruja_fuego.png"),
        new ResourceLocation("trotumanmod", "textures/entity/bruja_hielo.png"),
        new ResourceLocation("trotumanmod", "textures/entity/bruja_tormenta.png"),
        new ResourceLocation("trotumanmod", "textures/entity/bruja_tierra.png")
    };

    public BrujaRenderer(EntityRendererProvider.Context context) {
        super(context, new brujaModel<>(context.m_174023_(brujaModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public BrujaRenderState createRenderState() {
        return new BrujaRenderState();
    }

    @Override
    public void extractRenderState(bruja entity, BrujaRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        AnimStates.copy(state.ojosAnimationState, entity.ojosAnimationState);

        // Walk values are read through methods that take partialTicks, unlike
        // AnimationMobRenderer, which reads them without it.
        state.walkAnimationPos = entity.f_267362_.m_267590_(partialTicks);
        state.walkAnimationSpeed = entity.f_267362_.m_267711_(partialTicks);
        state.elemento = entity.getElemento();
    }

    @Override
    public ResourceLocation getTextureLocation(BrujaRenderState state) {
        // Any index outside 1 to 4, including 0 and negatives, falls back to TEXTURE: elemento 2
        // gives bruja_hielo.png, while elemento 7 gives bruja.png.
        return state.elemento > 0 && state.elemento < TEXTURAS_ELEMENTO.length
                ? TEXTURAS_ELEMENTO[state.elemento]
                : TEXTURE;
    }
}

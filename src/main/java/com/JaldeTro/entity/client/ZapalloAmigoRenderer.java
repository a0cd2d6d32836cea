/*
 * Draws the friendly pumpkin mob with the same model class, render state type and texture file as
 * ZapalloAsesinoRenderer. Each frame it copies only the walk position and speed, sampled at
 * partialTick. Unlike the killer pumpkin renderer it never writes isAttacking, so the model gets
 * whatever value the state already holds.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.ZapalloAsessinoModel;
import com.JaldeTro.entity.client.state.ZapalloAsesinoRenderState;
import com.JaldeTro.entity.custom.calabaza.ZapalloAmigoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ZapalloAmigoRenderer
        extends MobRenderer<ZapalloAmigoEntity, com.JaldeTro.entity.client.state.ZapalloAsesinoRenderState, ZapalloAsessinoModel<ZapalloAmigoEntity>> {

    /**
     * Same path as ZapalloAsesinoRenderer's TEXTURE, so both pumpkins share one skin.
     */
    private static final ResourceLocation TEXTURA = new ResourceLocation(
            "trotumanmod", "textures/entity/zapallo_asessino.png");

    public ZapalloAmigoRenderer(EntityRendererProvider.Context context) {
        super(context, new ZapalloAsessinoModel<>(
                context.m_174023_(ZapalloAsessinoModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ZapalloAsesinoRenderState createRenderState() {
        return new ZapalloAsesinoRenderState();
    }

    @Override
    public void extractRenderState(ZapalloAmigoEntity entity, ZapalloAsesinoRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);

        state.walkAnimationPos   = entity.f_267362_.m_267590_(partialTick);
        state.walkAnimationSpeed = entity.f_267362_.m_267711_(partialTick);
    }

    @Override
    public ResourceLocation getTextureLocation(ZapalloAsesinoRenderState state) {
        // One texture for every state, whatever the entity is doing.
        return TEXTURA;
    }
}

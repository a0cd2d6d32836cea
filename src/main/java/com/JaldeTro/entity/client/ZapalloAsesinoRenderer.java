/*
 * Draws the killer pumpkin mob with one fixed texture. createRenderState makes an empty state, and
 * extractRenderState fills it with walk values sampled at partialTick plus the entity's attack
 * flag.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.ZapalloAsessinoModel;
import com.JaldeTro.entity.client.state.ZapalloAsesinoRenderState;
import com.JaldeTro.entity.custom.ZapalloAsesinoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ZapalloAsesinoRenderer extends MobRenderer<ZapalloAsesinoEntity, ZapalloAsesinoRenderState, ZapalloAsessinoModel<ZapalloAsesinoEntity>> {
    /**
     * Same file that ZapalloAmigoRenderer loads.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("trotumanmod","textures/entity/zapallo_asessino.png");

    public ZapalloAsesinoRenderer(EntityRendererProvider.Context context) {
        super(context, new ZapalloAsessinoModel<>(context.m_174023_(ZapalloAsessinoModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(ZapalloAsesinoRenderState state) {
        return TEXTURE;
    }

    @Override
    public ZapalloAsesinoRenderState createRenderState() {
        return new ZapalloAsesinoRenderState();
    }

    @Override
    public void extractRenderState(ZapalloAsesinoEntity entity, ZapalloAsesinoRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);

        state.walkAnimationPos = entity.f_267362_.m_267590_(partialTick);
        state.walkAnimationSpeed = entity.f_267362_.m_267711_(partialTick);

        // Read fresh each frame, so the state follows the entity as soon as its attack flag
        // changes; this is the one field this renderer adds beyond ZapalloAmigoRenderer.
        state.isAttacking = entity.isAttacking();
    }
}

/*
 * This renderer draws the giant pumpkin mob with one fixed texture and a 1.0 shadow radius. Each
 * frame it passes the entity's getGolpe() value to the model as a float adjusted by partialTick in
 * state.golpe.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.compat.client.MobRenderer;
import com.JaldeTro.entity.client.model.CalabazaGiganteModel;
import com.JaldeTro.entity.client.state.CalabazaGiganteRenderState;
import com.JaldeTro.entity.custom.calabaza.CalabazaGiganteEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CalabazaGiganteRenderer
        extends MobRenderer<CalabazaGiganteEntity, CalabazaGiganteRenderState, CalabazaGiganteModel> {

    private static final ResourceLocation TEXTURA = new ResourceLocation("trotumanmod", "textures/entity/calabaza_gigante.png");

    public CalabazaGiganteRenderer(EntityRendererProvider.Context context) {
        super(context, new CalabazaGiganteModel(context.m_174023_(CalabazaGiganteModel.LAYER_LOCATION)), 1.0f);
    }

    @Override
    public CalabazaGiganteRenderState createRenderState() {
        return new CalabazaGiganteRenderState();
    }

    @Override
    public void extractRenderState(CalabazaGiganteEntity entity, CalabazaGiganteRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // A positive getGolpe() is reduced by partialTick, giving fractional values between ticks:
        // 5 at partialTick 0.25 gives 4.75; zero or negative values give 0, so the model never
        // sees a negative golpe.
        state.golpe = entity.getGolpe() > 0 ? (float) entity.getGolpe() - partialTick : 0;
    }

    @Override
    public ResourceLocation getTextureLocation(CalabazaGiganteRenderState state) {
        return TEXTURA;
    }
}

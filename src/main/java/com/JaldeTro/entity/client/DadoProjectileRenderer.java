package com.JaldeTro.entity.client;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.compat.client.CameraRenderState;
import com.JaldeTro.compat.client.EntityRenderer;
import com.JaldeTro.compat.client.SubmitNodeCollector;
import com.JaldeTro.entity.client.state.DadoProjectileRenderState;
import com.JaldeTro.entity.projectile.DadoProjectileEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class DadoProjectileRenderer extends EntityRenderer<DadoProjectileEntity, DadoProjectileRenderState> {
    public DadoProjectileRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        // The Dado renderer and the Orbe renderer both set this field to 0.3f in their
        // constructors.
        this.f_114477_ = 0.3f;
    }

    @Override
    public DadoProjectileRenderState createRenderState() {
        return new DadoProjectileRenderState();
    }

    @Override
    public void extractRenderState(DadoProjectileEntity e, DadoProjectileRenderState s, float pt) {
        super.extractRenderState(e, s, pt);
        s.xRot = e.m_146909_();
        s.yRot = e.m_146908_();
    }

    @Override
    public void submit(DadoProjectileRenderState s, PoseStack pose,
                       SubmitNodeCollector collector, CameraRenderState cam) {

        pose.m_85836_();

        pose.m_85837_(0, 0.1, 0);
        pose.m_85841_(0.5f, 0.5f, 0.5f);


        long time = System.currentTimeMillis();
        // Wall-clock angle from 0 up to 3599.9, ten full turns every 36 seconds, so the 0.7 and 0.5
        // multiples below also wrap on whole turns. It ignores the
        // entity and the partial tick, so every die shows the same angle at the same moment.
        float rotation = (float)(time % 36000 / 10.0f);


        // The X and Z turns use 0.7 and 0.5 of the same angle, so the three axes drift out of step
        // and the tumble does not repeat on a single axis.
        pose.m_252781_(Axis.f_252436_.m_252977_(rotation));        // Y
        pose.m_252781_(Axis.f_252529_.m_252977_(rotation * 0.7f)); // X
        pose.m_252781_(Axis.f_252403_.m_252977_(rotation * 0.5f)); // Z


        Minecraft.m_91087_().m_91289_().m_110912_(
                ModBlocks.DADO.m_49966_(),
                pose,
                collector.buffers(),
                s.lightCoords,
                OverlayTexture.f_118083_
        );

        pose.m_85849_();
    }
}

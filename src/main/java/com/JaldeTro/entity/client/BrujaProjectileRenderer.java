/*
 * This renderer draws the witch projectile as a small spinning copy of the ModBlocks.CRISTA_BLOCK
 * state, not as a textured sprite. extractRenderState copies two entity values into xRot and yRot.
 * submit lifts and shrinks the pose and spins it on three axes from the wall clock. It then draws
 * the block into the collector's buffers with the state's light, and finally restores the pose.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.compat.client.CameraRenderState;
import com.JaldeTro.compat.client.EntityRenderer;
import com.JaldeTro.compat.client.SubmitNodeCollector;
import com.JaldeTro.entity.client.state.BrujaProjectileRenderState;
import com.JaldeTro.entity.projectile.ProyectilBruja;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class BrujaProjectileRenderer extends EntityRenderer<ProyectilBruja, BrujaProjectileRenderState> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("trotumanmod", "textures/entity/proyectil_bruja.png");

    public BrujaProjectileRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        this.f_114477_ = 0.3f;
    }

    @Override
    public BrujaProjectileRenderState createRenderState() {
        return new BrujaProjectileRenderState();
    }

    @Override
    public void extractRenderState(ProyectilBruja entity, BrujaProjectileRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.xRot = entity.m_146909_();
        state.yRot = entity.m_146908_();
    }

    @Override
    public void submit(BrujaProjectileRenderState state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState cam) {
        // This push is paired with the pop at the end; without the pair, the translate, scale and
        // rotations would carry over into whatever is drawn next.
        pose.m_85836_();
        // Lifted by 0.1 and shrunk to a quarter before rotating, so the block appears as a
        // 0.25-sized cube.
        pose.m_85837_(0.0, 0.1, 0.0);
        pose.m_85841_(0.25f, 0.25f, 0.25f);

        // Rotación dinámica: siempre gira en los 3 ejes
        long time = System.currentTimeMillis();
        // The angle comes from the system clock, not the entity or partialTick, so every
        // projectile spins in step: time mod 36000 ms divided by 10 gives 0 to 3599.9 degrees, one
        // full turn every 3.6 s; 12345 ms gives 1234.5.
        float rotation = (time % 36000) / 10.0f; // Rotación constante
        // The three rotations use factors 1, 0.7 and 0.5 of the same angle, so each axis turns at
        // its own rate.
        pose.m_252781_(Axis.f_252436_.m_252977_(rotation));
        pose.m_252781_(Axis.f_252529_.m_252977_(rotation * 0.7f));
        pose.m_252781_(Axis.f_252403_.m_252977_(rotation * 0.5f));

        // Renderizar el bloque de cristal
        Minecraft.m_91087_().m_91289_().m_110912_(
            ModBlocks.CRISTA_BLOCK.m_49966_(),
            pose,
            collector.buffers(),
            state.lightCoords,
            OverlayTexture.f_118083_
        );

        pose.m_85849_();
    }
}

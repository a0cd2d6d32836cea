/*
 * Draws the orb projectile as a block. Extraction copies the integer orb type, and orbeBlock maps
 * that code to one of eleven ModBlocks orbs. submit offsets and scales the pose, then hands the
 * block state from m_49966_() to the block renderer with the extracted light.
 */
package com.JaldeTro.entity.client;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.compat.client.CameraRenderState;
import com.JaldeTro.compat.client.EntityRenderer;
import com.JaldeTro.compat.client.SubmitNodeCollector;
import com.JaldeTro.entity.client.state.OrbeProjectileRenderState;
import com.JaldeTro.entity.projectile.OrbeProyectilEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class OrbeProjectileRenderer extends EntityRenderer<OrbeProyectilEntity, OrbeProjectileRenderState> {

    public OrbeProjectileRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        this.f_114477_ = 0.3f;
    }

    @Override
    public OrbeProjectileRenderState createRenderState() {
        return new OrbeProjectileRenderState();
    }

    @Override
    public void extractRenderState(OrbeProyectilEntity e, OrbeProjectileRenderState s, float pt) {
        super.extractRenderState(e, s, pt);
        s.orbeType = e.getOrbeType();
    }

    private BlockState orbeBlock(int type) {
        // Several codes share a block; for example, 4 and 11 both give ORBE_FUEGO. Unlisted codes,
        // such as 1, 15, 17 or any negative, fall to ORBE_BASICO.
        Block b = switch (type) {
            case 0 -> ModBlocks.ORBE_ARENA;
            case 2 -> ModBlocks.ORBE_CONGELACION;
            case 3 -> ModBlocks.ORBE_CURACION;
            case 4, 11 -> ModBlocks.ORBE_FUEGO;
            case 5, 13 -> ModBlocks.ORBE_INVOCACION;
            case 6, 14 -> ModBlocks.ORBE_LUZ;
            case 7, 16 -> ModBlocks.ORBE_RAYO;
            case 8 -> ModBlocks.ORBE_TELARANA;
            case 9 -> ModBlocks.ORBE_VENENO;
            case 10, 12 -> ModBlocks.ORBE_VIENTO;
            default -> ModBlocks.ORBE_BASICO;
        };
        return b.m_49966_();
    }

    @Override
    public void submit(OrbeProjectileRenderState s, PoseStack pose,
                       SubmitNodeCollector collector, CameraRenderState cam) {

        pose.m_85836_();
        float scale = 1.2f;
        // The offset is applied before the scale, so a coordinate p ends at -0.6 + 1.2·p. The
        // range 0..1 becomes -0.6..0.6 on x and z, centred on the entity's origin, and -0.5..0.7
        // on y.
        pose.m_85837_(-0.6, -0.5, -0.6);
        pose.m_85841_(scale, scale, scale);

        long time = System.currentTimeMillis();
        float rotation = (float)(time % 3600 / 10.0f);

        Minecraft.m_91087_().m_91289_().m_110912_(
                orbeBlock(s.orbeType),
                pose,
                collector.buffers(),
                s.lightCoords,
                OverlayTexture.f_118083_
        );

        pose.m_85849_();
    }
}

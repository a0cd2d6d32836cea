package com.JaldeTro.entity.client;

import com.JaldeTro.entity.custom.ChairEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

/**
 * Client-only; calling register() has no effect, so its call order doesn't matter.
 * The chair is an invisible seat: this renderer draws nothing for it.
 */
public class ChairRenderer extends EntityRenderer<ChairEntity> {
    public ChairRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    public static void register() {
        // Nada que registrar.
    }

    @Override
    public ResourceLocation m_5478_(ChairEntity entity) {
        return TextureAtlas.f_118259_;
    }
}

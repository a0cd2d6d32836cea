/*
 * Base layer that redraws the parent model with a render type chosen by the subclass. It ignores
 * the light, rotation and state arguments.
 */
package com.JaldeTro.compat.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;

public abstract class EyesLayer<S extends EntityRenderState, M extends EntityModel<? super S>> extends RenderLayer<S, M> {

    protected EyesLayer(RenderLayerParent<S, M> renderer) {
        super(renderer);
    }

    public abstract RenderType renderType();

    // Rendered at full brightness regardless of the given light
    @Override
    public void submit(PoseStack pose, SubmitNodeCollector collector, int light, S state, float yRot, float xRot) {
        // The light argument is never read; the fixed value 15728640 is passed in its place.
        this.getParentModel().renderToBuffer(pose,
                collector.getBuffer(this.renderType()),
                15728640, OverlayTexture.f_118083_, -1);
    }
}

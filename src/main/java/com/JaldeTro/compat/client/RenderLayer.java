/*
 * Base for an extra draw pass over an entity. It keeps its parent and asks it for the model on
 * each getParentModel call, so a model swapped later is the one returned.
 */
package com.JaldeTro.compat.client;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class RenderLayer<S extends EntityRenderState, M extends EntityModel<? super S>> {
    private final RenderLayerParent<S, M> renderer;

    protected RenderLayer(RenderLayerParent<S, M> renderer) {
        this.renderer = renderer;
    }

    public M getParentModel() {
        return this.renderer.getModel();
    }

    public abstract void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, S state, float yRot, float xRot);
}

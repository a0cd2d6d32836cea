package com.JaldeTro.compat.client;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * Model posed from a render state S instead of from the entity. It keeps the part tree baked from
 * its layer as root(); by default the whole tree is drawn.
 */
public abstract class EntityModel<S extends EntityRenderState> extends Model {

    private final ModelPart root;

    protected EntityModel(ModelPart root) {
        this(root, RenderType::m_110458_);
    }

    protected EntityModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
        this.root = root;
    }

    public ModelPart root() {
        return this.root;
    }

    /**
     * Puts every part back to the pose it was baked with. Subclasses call this (or super.setupAnim)
     * before moving parts, so nothing carries over from the previous frame.
     */
    public void resetPose() {
        this.root.m_171331_().forEach(ModelPart::m_233569_);
    }

    /**
     * Only resets the pose. Subclasses pose their parts from the state after calling super.
     */
    public void setupAnim(S state) {
        this.resetPose();
    }

    /**
     * Draws the whole tree from root(). Subclasses may override it to draw only some parts.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Takes the colour as one ARGB int and passes it on as four channels from 0 to 1. For example,
     * -1 gives white at full alpha and 654311423 (0x26FFFFFF) gives white at alpha 0.15.
     */
    public final void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
            int packedOverlay, int color) {
        float alpha = (color >>> 24 & 0xFF) / 255.0F;
        float red = (color >> 16 & 0xFF) / 255.0F;
        float green = (color >> 8 & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;
        this.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

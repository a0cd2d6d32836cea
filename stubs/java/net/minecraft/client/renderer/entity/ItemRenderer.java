// Stand-in for Minecraft's ItemRenderer: an item is drawn with its model from the ModelManager; drawing goes nowhere, the model used is kept.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    /** The model of the last stack drawn (what render was finally handed), so a test can see the model used. */
    private BakedModel lastModel;

    /** renderStatic: the stack's model, drawn through render. */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
            MultiBufferSource buffers, Level level, int seed) {
        if (stack.m_41619_()) return;
        m_115143_(stack, context, false, poseStack, buffers, light, overlay, m_174264_(stack, level, null, seed));
    }

    /** getModel: the stack's item model (ModelManager's "inventory" model of the item). */
    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
        return Minecraft.m_91087_().m_91304_().m_119422_(new ModelResourceLocation(id, "inventory"));
    }

    /**
     * render: draws one stack with the given model; nothing is drawn (no rendering in the stand-in), the model is
     * kept. The client mixin of the mod modifies the model argument here, so the signature must stay exactly this.
     */
    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack,
            MultiBufferSource buffers, int packedLight, int packedOverlay, BakedModel model) {
        if (stack.m_41619_()) return;
        this.lastModel = model;
    }

    /** The model the last drawn stack was rendered with (null before any). */
    public BakedModel lastModel() {
        return lastModel;
    }
}

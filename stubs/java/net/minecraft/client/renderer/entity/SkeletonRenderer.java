// Stand-in for Minecraft's SkeletonRenderer: the skeleton model baked from the vanilla skeleton layer, vanilla texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class SkeletonRenderer extends HumanoidMobRenderer<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> {
    private static final ResourceLocation SKELETON_LOCATION = new ResourceLocation("minecraft", "textures/entity/skeleton/skeleton.png");

    public SkeletonRenderer(EntityRendererProvider.Context context) {
        // Only the body layer is baked here, whereas Minecraft's also bakes armor layers for an
        // armor render layer.
        super(context, new SkeletonModel<>(context.m_174023_(ModelLayers.SKELETON)), 0.5F);
    }

    /** getTextureLocation */
    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) {
        return SKELETON_LOCATION;
    }
}

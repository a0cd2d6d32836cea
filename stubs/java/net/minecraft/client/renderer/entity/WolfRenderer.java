// Stand-in for Minecraft's WolfRenderer: the wolf model baked from the vanilla wolf layer, vanilla wolf texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class WolfRenderer extends MobRenderer<Wolf, WolfModel<Wolf>> {
    private static final ResourceLocation WOLF_LOCATION = new ResourceLocation("minecraft", "textures/entity/wolf/wolf.png");

    public WolfRenderer(EntityRendererProvider.Context context) {
        super(context, new WolfModel<>(context.m_174023_(ModelLayers.WOLF)), 0.5F);
    }

    /** getTextureLocation */
    @Override
    public ResourceLocation m_5478_(Wolf entity) {
        return WOLF_LOCATION;
    }
}

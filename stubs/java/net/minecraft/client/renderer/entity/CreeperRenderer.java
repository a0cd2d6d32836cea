// Stand-in for Minecraft's CreeperRenderer: the creeper model baked from the vanilla creeper layer, vanilla texture (no charge layer).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

public class CreeperRenderer extends MobRenderer<Creeper, CreeperModel<Creeper>> {
    private static final ResourceLocation CREEPER_LOCATION = new ResourceLocation("minecraft", "textures/entity/creeper/creeper.png");

    public CreeperRenderer(EntityRendererProvider.Context context) {
        super(context, new CreeperModel<>(context.m_174023_(ModelLayers.CREEPER)), 0.5F);
    }

    /** getTextureLocation */
    @Override
    public ResourceLocation m_5478_(Creeper entity) {
        return CREEPER_LOCATION;
    }
}

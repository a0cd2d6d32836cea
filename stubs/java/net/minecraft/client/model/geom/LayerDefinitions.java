// Stand-in for Minecraft's LayerDefinitions: the vanilla layer definitions (the ones ModelLayers names), by location.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
    /**
     * createRoots (Mojang name; only the stand-in calls it): a fresh mutable map, so a loader can add
     * the layers the mods register before an EntityModelSet is made from it.
     */
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        roots.put(ModelLayers.f_171162_, LayerDefinition.m_171565_(PlayerModel.createMesh(CubeDeformation.f_171458_, false), 64, 64));
        roots.put(ModelLayers.PLAYER_SLIM, LayerDefinition.m_171565_(PlayerModel.createMesh(CubeDeformation.f_171458_, true), 64, 64));
        roots.put(ModelLayers.WOLF, WolfModel.createBodyLayer());
        roots.put(ModelLayers.CHICKEN, ChickenModel.createBodyLayer());
        roots.put(ModelLayers.CREEPER, CreeperModel.createBodyLayer(CubeDeformation.f_171458_));
        roots.put(ModelLayers.ZOMBIE, LayerDefinition.m_171565_(HumanoidModel.createMesh(CubeDeformation.f_171458_, 0.0F), 64, 64));
        roots.put(ModelLayers.SKELETON, SkeletonModel.createBodyLayer());
        return roots;
    }
}

// Stand-in for Minecraft's EntityModelSet: the layer definitions by location; bakeLayer builds a fresh ModelPart tree.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    /** roots (Mojang name; only the stand-in reads it) */
    private final Map<ModelLayerLocation, LayerDefinition> roots;

    /** Made from LayerDefinitions.createRoots() plus the layers the loaders collected from the mods. */
    public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
        this.roots = Map.copyOf(roots);
    }

    /** bakeLayer (Mojang name; only the stand-in calls it) */
    public ModelPart bakeLayer(ModelLayerLocation location) {
        LayerDefinition layer = roots.get(location);
        if (layer == null) {
            throw new IllegalArgumentException("No model for layer " + location);
        }
        return layer.m_171564_();
    }
}

// Stand-in for Minecraft's ModelManager: the baked models by id (no model files: every item has its inventory model, extra models exist once registered).
package net.minecraft.client.resources.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    /** bakedRegistry (Mojang name) */
    private final Map<ResourceLocation, BakedModel> bakedRegistry = new LinkedHashMap<>();
    /** missingModel (Mojang name): what an unknown id gives. */
    private final BakedModel missingModel = new Model(new ResourceLocation("minecraft", "builtin/missing"));

    /** A baked model that knows its id. */
    private record Model(ResourceLocation id) implements BakedModel {
        @Override
        public String toString() { return "BakedModel[" + id + "]"; }
    }

    /** getModel (vanilla, by model location): item models are made on demand. */
    public BakedModel m_119422_(ModelResourceLocation location) {
        return bakedRegistry.computeIfAbsent(location, Model::new);
    }

    /** getModel (Forge's, by plain id): a baked extra model, or the missing model. */
    public BakedModel getModel(ResourceLocation id) {
        return bakedRegistry.getOrDefault(id, missingModel);
    }

    /** Bakes the extra models the loaders registered at model loading (Forge's ModelEvent.RegisterAdditional...). */
    public void bakeAdditional(Collection<ResourceLocation> ids) {
        for (ResourceLocation id : ids) bakedRegistry.putIfAbsent(id, new Model(id));
    }
}

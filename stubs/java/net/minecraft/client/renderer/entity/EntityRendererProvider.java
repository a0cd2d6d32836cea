// Stand-in for Minecraft's EntityRendererProvider: a factory of an entity renderer; its Context bakes model layers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create (Mojang name; the mod only passes providers, never calls them) */
    EntityRenderer<T> create(Context context);

    class Context {
        private final EntityModelSet modelSet;

        public Context(EntityModelSet modelSet) {
            this.modelSet = modelSet;
        }

        /** bakeLayer: a fresh part tree from the registered layer definition (fails for an unregistered layer). */
        public ModelPart m_174023_(ModelLayerLocation location) {
            return modelSet.bakeLayer(location);
        }
    }
}

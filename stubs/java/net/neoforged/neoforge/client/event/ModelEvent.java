// Stand-in for NeoForge's ModelEvent: the model-loading client events (mod bus).
package net.neoforged.neoforge.client.event;

import java.util.Set;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.bus.api.Event;

public abstract class ModelEvent extends Event {

    /** Extra models to load and bake besides the blocks' and items' own. */
    public static class RegisterAdditional extends ModelEvent {
        private final Set<ModelResourceLocation> models;

        /** Fills the given set; the start then bakes it (ModelManager.bakeAdditional). */
        public RegisterAdditional(Set<ModelResourceLocation> models) {
            this.models = models;
        }

        public void register(ModelResourceLocation model) {
            models.add(model);
        }
    }
}

// Stand-in for Forge's ModelEvent: the model-loading client events (mod bus).
package net.minecraftforge.client.event;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public abstract class ModelEvent extends Event {

    /** Extra models to load and bake besides the blocks' and items' own. */
    public static class RegisterAdditional extends ModelEvent {
        private final Set<ResourceLocation> models;

        /** Fills the given set; the start then bakes it (ModelManager.bakeAdditional). */
        public RegisterAdditional(Set<ResourceLocation> models) {
            this.models = models;
        }

        public void register(ResourceLocation model) {
            models.add(model);
        }
    }
}

// Stand-in for Fabric API's FabricBrewingRecipeRegistryBuilder: the event where mods add their brewing mixes.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.item.alchemy.PotionBrewing;

public interface FabricBrewingRecipeRegistryBuilder {
    /** Fired once the brewing mixes are built (the stand-in's loader fires it after the entrypoints). */
    Event<BuildCallback> BUILD = new Event<>(listeners -> builder -> {
        for (BuildCallback l : listeners) l.build(builder);
    });

    @FunctionalInterface
    interface BuildCallback {
        void build(PotionBrewing.Builder builder);
    }
}

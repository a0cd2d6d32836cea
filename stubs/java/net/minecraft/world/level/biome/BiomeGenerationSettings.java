// Stand-in for Minecraft's BiomeGenerationSettings: a biome's placed features per generation step, by key (nothing generates terrain here).
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    private final Map<GenerationStep.Decoration, List<ResourceKey<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

    /** The placed features of a step, in order (the game's features() gives them per step index). */
    public List<ResourceKey<PlacedFeature>> features(GenerationStep.Decoration step) {
        return Collections.unmodifiableList(features.getOrDefault(step, List.of()));
    }

    /** addFeature (Mojang name, of the settings' builder; only the stand-in calls it) */
    public void addFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
        features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
    }
}

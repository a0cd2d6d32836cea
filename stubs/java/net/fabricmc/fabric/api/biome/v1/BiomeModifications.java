// Stand-in for Fabric API's BiomeModifications: spawns and features added to the selected biomes' settings when the server loads its biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    /** A selector and what it does to each selected biome; applied once each. */
    private record Modification(Predicate<BiomeSelectionContext> selector, BiConsumer<Biome, Counts> change) { }

    /** What applying the modifications did (for the start's report). */
    public static final class Counts {
        public int spawns;
        public int features;
        public int biomes;
    }

    private static final List<Modification> MODIFICATIONS = new ArrayList<>();
    private static int applied;

    private BiomeModifications() { }

    public static void addSpawn(Predicate<BiomeSelectionContext> biomeSelector, MobCategory spawnGroup,
            EntityType<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
        if (spawnGroup == MobCategory.MISC) throw new IllegalArgumentException("MISC spawns are not supported");
        MobSpawnSettings.SpawnerData data = new MobSpawnSettings.SpawnerData(entityType, weight, minGroupSize, maxGroupSize);
        MODIFICATIONS.add(new Modification(biomeSelector, (biome, counts) -> {
            biome.m_96442_().addSpawn(spawnGroup, data);
            counts.spawns++;
        }));
    }

    public static void addFeature(Predicate<BiomeSelectionContext> biomeSelector, GenerationStep.Decoration step,
            ResourceKey<PlacedFeature> placedFeatureKey) {
        MODIFICATIONS.add(new Modification(biomeSelector, (biome, counts) -> {
            biome.m_47536_().addFeature(step, placedFeatureKey);
            counts.features++;
        }));
    }

    /**
     * Applies the modifications not applied yet to every biome of the registry they select (Fabric does it when the
     * server's registries are loaded; the stand-in's loader calls this at server start).
     */
    public static Counts apply(Registry<Biome> biomes) {
        Counts counts = new Counts();
        List<Modification> pending = new ArrayList<>(MODIFICATIONS.subList(applied, MODIFICATIONS.size()));
        applied = MODIFICATIONS.size();
        Set<Biome> touched = new HashSet<>();
        for (ResourceLocation id : biomes.m_6566_()) {
            ResourceKey<Biome> key = ResourceKey.m_135785_(biomes.m_123023_(), id);
            Holder<Biome> holder = biomes.m_246971_(key);
            BiomeSelectionContext context = new BiomeSelectionContext() {
                public ResourceKey<Biome> getBiomeKey() { return key; }
                public Holder<Biome> getBiomeRegistryEntry() { return holder; }
            };
            for (Modification m : pending) {
                if (m.selector().test(context)) {
                    m.change().accept(holder.m_203334_(), counts);
                    touched.add(holder.m_203334_());
                }
            }
        }
        counts.biomes = touched.size();
        return counts;
    }
}

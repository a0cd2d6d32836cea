// Stand-in for Minecraft's MobSpawnSettings: a biome's spawn entries per mob category (the stand-in runs no natural spawning).
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

    /** getMobs: the entries of the category, in the order they were added. */
    public List<SpawnerData> m_151798_(MobCategory category) {
        return Collections.unmodifiableList(spawners.getOrDefault(category, List.of()));
    }

    /** addSpawn (Mojang name, of the settings' builder; only the stand-in calls it) */
    public void addSpawn(MobCategory category, SpawnerData data) {
        spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
    }

    /** MobSpawnSettings.SpawnerData: a type with its weight and pack size (Mojang names; only the stand-in reads them). */
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
    }
}

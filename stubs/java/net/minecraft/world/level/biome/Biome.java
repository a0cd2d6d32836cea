// Stand-in for Minecraft's Biome: a registered biome value with its spawn entries and placed features; no climate or effects.
package net.minecraft.world.level.biome;

public final class Biome {
    private final MobSpawnSettings mobSettings = new MobSpawnSettings();
    private final BiomeGenerationSettings generationSettings = new BiomeGenerationSettings();

    /** getMobSettings */
    public MobSpawnSettings m_96442_() { return mobSettings; }

    /** getGenerationSettings */
    public BiomeGenerationSettings m_47536_() { return generationSettings; }
}

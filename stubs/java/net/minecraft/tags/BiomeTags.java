// Stand-in for Minecraft's BiomeTags: the vanilla biome tag keys the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/**
 * This stub declares only nine biome tags, where Minecraft's class declares many more.
 */
public final class BiomeTags {
    /** IS_OCEAN */
    public static final TagKey<Biome> IS_OCEAN = create("is_ocean");
    /** IS_BEACH */
    public static final TagKey<Biome> IS_BEACH = create("is_beach");
    /** IS_RIVER */
    public static final TagKey<Biome> IS_RIVER = create("is_river");
    /** IS_BADLANDS */
    public static final TagKey<Biome> IS_BADLANDS = create("is_badlands");
    /** IS_JUNGLE */
    public static final TagKey<Biome> IS_JUNGLE = create("is_jungle");
    /** IS_FOREST */
    public static final TagKey<Biome> IS_FOREST = create("is_forest");
    /** IS_OVERWORLD */
    public static final TagKey<Biome> IS_OVERWORLD = create("is_overworld");
    /** IS_NETHER */
    public static final TagKey<Biome> IS_NETHER = create("is_nether");
    /** IS_END */
    public static final TagKey<Biome> IS_END = create("is_end");

    private static TagKey<Biome> create(String name) {
        return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(name));
    }
}

// Stand-in for Minecraft's Biomes: the keys of the vanilla biomes the mod names, each registered as a plain biome.
package net.minecraft.world.level.biome;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;

public abstract class Biomes {
    /** PLAINS: also the biome of a plain level where none is set. */
    public static final ResourceKey<Biome> PLAINS = register("plains", BiomeTags.IS_OVERWORLD);
    /** DESERT */
    public static final ResourceKey<Biome> DESERT = register("desert", BiomeTags.IS_OVERWORLD);
    /** SWAMP */
    public static final ResourceKey<Biome> SWAMP = register("swamp", BiomeTags.IS_OVERWORLD);
    /** MUSHROOM_FIELDS */
    public static final ResourceKey<Biome> MUSHROOM_FIELDS = register("mushroom_fields", BiomeTags.IS_OVERWORLD);

    /** FOREST */
    public static final ResourceKey<Biome> FOREST = register("forest", BiomeTags.IS_OVERWORLD);
    /** FLOWER_FOREST */
    public static final ResourceKey<Biome> FLOWER_FOREST = register("flower_forest", BiomeTags.IS_OVERWORLD);
    /** BIRCH_FOREST */
    public static final ResourceKey<Biome> BIRCH_FOREST = register("birch_forest", BiomeTags.IS_OVERWORLD);
    /** OLD_GROWTH_BIRCH_FOREST */
    public static final ResourceKey<Biome> OLD_GROWTH_BIRCH_FOREST = register("old_growth_birch_forest", BiomeTags.IS_OVERWORLD);
    /** DARK_FOREST */
    public static final ResourceKey<Biome> DARK_FOREST = register("dark_forest", BiomeTags.IS_OVERWORLD);
    /** TAIGA */
    public static final ResourceKey<Biome> TAIGA = register("taiga", BiomeTags.IS_OVERWORLD);
    /** OLD_GROWTH_PINE_TAIGA */
    public static final ResourceKey<Biome> OLD_GROWTH_PINE_TAIGA = register("old_growth_pine_taiga", BiomeTags.IS_OVERWORLD);
    /** OLD_GROWTH_SPRUCE_TAIGA */
    public static final ResourceKey<Biome> OLD_GROWTH_SPRUCE_TAIGA = register("old_growth_spruce_taiga", BiomeTags.IS_OVERWORLD);
    /** SAVANNA */
    public static final ResourceKey<Biome> SAVANNA = register("savanna", BiomeTags.IS_OVERWORLD);
    /** SAVANNA_PLATEAU */
    public static final ResourceKey<Biome> SAVANNA_PLATEAU = register("savanna_plateau", BiomeTags.IS_OVERWORLD);
    /** BADLANDS */
    public static final ResourceKey<Biome> BADLANDS = register("badlands", BiomeTags.IS_OVERWORLD);
    /** WOODED_BADLANDS */
    public static final ResourceKey<Biome> WOODED_BADLANDS = register("wooded_badlands", BiomeTags.IS_OVERWORLD);
    /** ERODED_BADLANDS */
    public static final ResourceKey<Biome> ERODED_BADLANDS = register("eroded_badlands", BiomeTags.IS_OVERWORLD);
    /** MEADOW */
    public static final ResourceKey<Biome> MEADOW = register("meadow", BiomeTags.IS_OVERWORLD);
    /** SUNFLOWER_PLAINS */
    public static final ResourceKey<Biome> SUNFLOWER_PLAINS = register("sunflower_plains", BiomeTags.IS_OVERWORLD);
    /** SNOWY_PLAINS */
    public static final ResourceKey<Biome> SNOWY_PLAINS = register("snowy_plains", BiomeTags.IS_OVERWORLD);
    /** SNOWY_TAIGA */
    public static final ResourceKey<Biome> SNOWY_TAIGA = register("snowy_taiga", BiomeTags.IS_OVERWORLD);
    /** SNOWY_SLOPES */
    public static final ResourceKey<Biome> SNOWY_SLOPES = register("snowy_slopes", BiomeTags.IS_OVERWORLD);
    /** SNOWY_BEACH */
    public static final ResourceKey<Biome> SNOWY_BEACH = register("snowy_beach", BiomeTags.IS_OVERWORLD);
    /** ICE_SPIKES */
    public static final ResourceKey<Biome> ICE_SPIKES = register("ice_spikes", BiomeTags.IS_OVERWORLD);
    /** FROZEN_PEAKS */
    public static final ResourceKey<Biome> FROZEN_PEAKS = register("frozen_peaks", BiomeTags.IS_OVERWORLD);
    /** SOUL_SAND_VALLEY */
    public static final ResourceKey<Biome> SOUL_SAND_VALLEY = register("soul_sand_valley", BiomeTags.IS_NETHER);

    private static ResourceKey<Biome> register(String name) {
        ResourceKey<Biome> key = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(name));
        // Unlike the game's Biomes, which only creates keys and leaves biome values to data packs
        // loaded with the world, this stub also registers an empty Biome under each key when the
        // class loads.
        Registry.m_194579_(BuiltInRegistries.BIOME, key, new Biome());
        return key;
    }

    /** A biome of the given dimension: registered and put in that dimension's vanilla tag (is_overworld, is_nether). */
    private static ResourceKey<Biome> register(String name, TagKey<Biome> dimension) {
        ResourceKey<Biome> key = register(name);
        MappedRegistry<Biome> registry = (MappedRegistry<Biome>) BuiltInRegistries.BIOME;
        // The game takes tag membership such as is_overworld from data packs. This stub instead
        // adds each biome to the tag at class load, so the tag holds only the biomes listed here.
        registry.addToTag(dimension, registry.m_246971_(key));
        return key;
    }
}

// Stand-in for Fabric API's BiomeSelectors: common choices of biomes; a dimension's biomes are those in its vanilla tag.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public final class BiomeSelectors {
    private BiomeSelectors() { }

    /** The biomes the overworld generates (the game asks the overworld's biome source; here the is_overworld tag). */
    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        return context -> context.hasTag(BiomeTags.IS_OVERWORLD);
    }

    /** The biomes the Nether generates (here the is_nether tag). */
    public static Predicate<BiomeSelectionContext> foundInTheNether() {
        return context -> context.hasTag(BiomeTags.IS_NETHER);
    }

    @SafeVarargs
    public static Predicate<BiomeSelectionContext> includeByKey(ResourceKey<Biome>... keys) {
        Set<ResourceKey<Biome>> set = Set.of(keys);
        return context -> set.contains(context.getBiomeKey());
    }

    public static Predicate<BiomeSelectionContext> tag(TagKey<Biome> tag) {
        return context -> context.hasTag(tag);
    }
}

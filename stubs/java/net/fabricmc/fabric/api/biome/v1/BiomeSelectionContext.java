// Stand-in for Fabric API's BiomeSelectionContext: a biome as the selectors of a biome modification see it.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public interface BiomeSelectionContext {
    ResourceKey<Biome> getBiomeKey();

    Holder<Biome> getBiomeRegistryEntry();

    /** Whether the biome is in the tag. */
    default boolean hasTag(TagKey<Biome> tag) {
        return getBiomeRegistryEntry().m_203656_(tag);
    }
}

// Stand-in for Minecraft's Biomes: the keys of the vanilla biomes the mod names, each registered as a plain biome.
package net.minecraft.world.level.biome;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public abstract class Biomes {
    /** PLAINS: also the biome of a plain level where none is set. */
    public static final ResourceKey<Biome> PLAINS = register("plains");
    /** DESERT */
    public static final ResourceKey<Biome> DESERT = register("desert");
    /** SWAMP */
    public static final ResourceKey<Biome> SWAMP = register("swamp");
    /** MUSHROOM_FIELDS */
    public static final ResourceKey<Biome> MUSHROOM_FIELDS = register("mushroom_fields");

    private static ResourceKey<Biome> register(String name) {
        ResourceKey<Biome> key = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(name));
        Registry.m_194579_(BuiltInRegistries.BIOME, key, new Biome());
        return key;
    }
}

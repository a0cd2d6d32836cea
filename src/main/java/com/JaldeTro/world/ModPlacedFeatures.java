package com.JaldeTro.world;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Claves de las features colocadas del mod (minerales, vetas y parches de plantas) que se añaden a
 * los biomas. Las features en sí vienen en los datos del mod, bajo
 * trotumanmod:worldgen/placed_feature/<nombre>.
 */
public class ModPlacedFeatures {
    // Mineral de ánima en la tierra de almas del valle de almas del Nether (FabricBiomeModifications).
    public static final ResourceKey<PlacedFeature> MINERAL_DE_ANIMA_PLACED_KEY = registerKey("mineral_de_anima_placed");

    /** Clave trotumanmod:<nombre> en el registro de features colocadas. */
    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.PLACED_FEATURE, new ResourceLocation("trotumanmod", name));
    }
}

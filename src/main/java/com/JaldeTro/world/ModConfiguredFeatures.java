package com.JaldeTro.world;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Claves de las features configuradas del mod (árboles y hongos de los brotes). Las features en sí
 * vienen en los datos del mod, bajo trotumanmod:worldgen/configured_feature/<nombre>.
 */
public class ModConfiguredFeatures {
    // Hongo brillante que crece del brote de hongo (ModFungusGenerators).
    public static final ResourceKey<ConfiguredFeature<?, ?>> HONGO_KEY = registerKey("hongobrillante");
    // Árbol mágico del brote de árbol mágico (ModSaplingGenerators).
    public static final ResourceKey<ConfiguredFeature<?, ?>> ARBOL_MAGICO_KEY = registerKey("arbol_magico");

    /** Clave trotumanmod:<nombre> en el registro de features configuradas. */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("trotumanmod", name));
    }
}

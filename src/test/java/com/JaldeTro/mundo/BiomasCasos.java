/*
 * Shared biome check run once per mod loader. Each subclass boots a server for its loader in
 * @BeforeAll, and the inherited test then reads three biomes from the built-in biome registry. For
 * each biome it flattens spawn entries and the mod's placed features into sorted strings and
 * compares them with one fixed expected list. Because the expected lists live only here, any
 * loader that adds, drops or reweights an entry fails the same assertion.
 */
package com.JaldeTro.mundo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.JaldeTro.world.biome.TestBiomes;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;

/**
 * Las criaturas y features del mod en unos biomas, iguales en los tres cargadores: lo que da
 * FabricBiomeModifications.register y, en Forge y NeoForge, sus biome modifiers. Cada subclase arranca un cargador.
 */
abstract class BiomasCasos {

    /** Las entradas del mod del bioma, ordenadas: "GRUPO entidad peso min max" y "PASO feature". */
    private static List<String> delMod(ResourceKey<Biome> clave) {
        // The biome is read after a subclass has started the server, so the loader's modifications
        // must already be applied to this registry entry.
        Biome bioma = BuiltInRegistries.BIOME.m_7745_(clave.m_135782_());
        List<String> out = new ArrayList<>();
        // Spawns are not filtered by namespace: every entry of every category is listed, named
        // only by the path of its entity id, with weight, min and max so that a changed count
        // shows up.
        for (MobCategory grupo : MobCategory.values()) {
            bioma.m_96442_().m_151798_(grupo).forEach(s -> out.add(grupo + " " + BuiltInRegistries.f_256780_.m_7981_(s.type()).m_135815_()
                    + " " + s.weight() + " " + s.minCount() + " " + s.maxCount()));
        }
        for (GenerationStep.Decoration paso : GenerationStep.Decoration.values()) {
            // Features are kept only when their key's namespace is trotumanmod, so other features
            // in the biome never change the result.
            bioma.m_47536_().features(paso).stream().filter(f -> f.m_135782_().m_135827_().equals("trotumanmod"))
                    .forEach(f -> out.add(paso + " " + f.m_135782_().m_135815_()));
        }
        // Natural string order removes any dependence on registration order across loaders;
        // CREATURE lines sort before MONSTER, and UNDERGROUND_ORES before VEGETAL_DECORATION.
        out.sort(null);
        return out;
    }

    @Test
    void losBiomasTienenLasCriaturasYFeaturesDeFabric() {
        // assertEquals on lists compares element by element, so each expected list is written
        // already sorted.
        assertEquals(List.of("CREATURE escarabajo 3 1 1", "CREATURE escarabajo_desierto 3 1 1", "CREATURE fire_wolf 2 3 6",
                "MONSTER arana_madre 12 1 2", "MONSTER arana_madre_desierto 12 1 2", "MONSTER cabeza_zombie 20 1 2",
                "MONSTER cazador 8 1 1", "MONSTER ciclope 8 1 2", "MONSTER enderman_blanco 2 1 1", "MONSTER fantasma 14 1 2",
                "MONSTER fantasma_desierto 6 1 2", "MONSTER hombre_lobo 14 1 1", "MONSTER rata 10 2 4",
                "MONSTER zombie_sin_cabeza 75 1 3", "UNDERGROUND_ORES veta_fuego", "VEGETAL_DECORATION patch_cardo_de_brasa"),
                delMod(Biomes.DESERT));
        // Uses the key from TestBiomes, so this line passes only when that biome is registered on
        // the loader under test.
        assertEquals(List.of("CREATURE ciervo_corteza 1 1 2", "CREATURE conejo_corteza 2 1 2", "CREATURE escarabajo_bosque_magico 3 1 1",
                "CREATURE gorrion_corteza 2 1 2", "CREATURE hombre_flor 8 2 4", "MONSTER cabeza_zombie 20 1 2",
                "MONSTER fantasma 14 1 2", "MONSTER lanzapinas 4 1 1", "MONSTER rata 10 2 4", "MONSTER zombie_sin_cabeza 75 1 3",
                "UNDERGROUND_ORES veta_arcano", "VEGETAL_DECORATION patch_baya_vital", "VEGETAL_DECORATION patch_rosa_de_sangre"),
                delMod(TestBiomes.MAGIC_FOREST));
        assertEquals(List.of("CREATURE fire_wolf 3 1 3", "MONSTER arana_madre_infierno 10 1 2", "MONSTER fantasma_fuego 20 1 2",
                "UNDERGROUND_ORES mineral_de_anima_placed"), delMod(Biomes.SOUL_SAND_VALLEY));
    }
}

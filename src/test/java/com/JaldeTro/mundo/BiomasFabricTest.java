package com.JaldeTro.mundo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.ModBichosCorteza;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.world.ModPlacedFeatures;
import com.JaldeTro.world.biome.TestBiomes;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.SurfaceSystem;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import terrablender.api.ParameterUtils;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

/** Biomas del mod en Fabric: la región de TerraBlender con sus reglas de superficie, y las modificaciones de biomas. */
class BiomasFabricTest extends BiomasCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("fabric", false);
    }

    private static Biome bioma(ResourceKey<Biome> clave) {
        return BuiltInRegistries.BIOME.m_7745_(clave.m_135782_());
    }

    /** Una columna de piedra de y=50 a suelo, con agua encima hasta y=62 si suelo queda por debajo. */
    private static Block columna(int x, int suelo, ResourceKey<Biome> bioma, double ruido, SurfaceRules.RuleSource reglas) {
        ServerLevel nivel = Arranque.nivel();
        for (int y = 50; y <= 62; y++) {
            Arranque.poner(new BlockPos(2000 + x, y, 0), (y <= suelo ? Blocks.f_50069_ : Blocks.f_49990_).m_49966_());
        }
        SurfaceSystem.buildSurface(nivel, 2000 + x, 0, bioma, ruido, reglas);
        assertSame(Blocks.f_50069_, nivel.m_8055_(new BlockPos(2000 + x, suelo - 1, 0)).m_60734_());
        return nivel.m_8055_(new BlockPos(2000 + x, suelo, 0)).m_60734_();
    }

    @Test
    void laRegionPoneElBosqueMagicoYSusReglasCubrenSuSuelo() {
        Region region = Regions.get(RegionType.OVERWORLD).stream()
                .filter(r -> r.getName().equals(new ResourceLocation("trotumanmod", "overworld_1"))).findFirst().orElseThrow();
        assertEquals(9, region.getWeight());
        List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> puntos = new ArrayList<>();
        region.addBiomes(BuiltInRegistries.BIOME, puntos::add);
        // Dos profundidades por dos franjas de rareza, todas en tierra adentro y con el bosque mágico, que viene en los datos.
        assertEquals(4, puntos.size());
        for (Pair<Climate.ParameterPoint, ResourceKey<Biome>> p : puntos) {
            assertSame(TestBiomes.MAGIC_FOREST, p.getSecond());
            assertEquals(ParameterUtils.Continentalness.INLAND.parameter(), p.getFirst().continentalness());
            // De helado a fresco: la franja entera, no el solo punto donde se tocan.
            assertEquals(Climate.Parameter.span(-1.0F, -0.15F), p.getFirst().temperature());
        }
        assertTrue(BuiltInRegistries.BIOME.m_7804_(TestBiomes.MAGIC_FOREST.m_135782_()));

        SurfaceRules.RuleSource reglas = SurfaceRuleManager.getNamespacedRules(SurfaceRuleManager.RuleCategory.OVERWORLD,
                SurfaceRules.m_189390_(Blocks.f_50069_.m_49966_()));
        ResourceKey<Biome> bosque = puntos.get(0).getSecond();
        // En seco, hierba arriba; bajo el agua poco honda, arena, arcilla o grava según el ruido de superficie.
        assertSame(Blocks.f_50440_, columna(0, 62, bosque, 0.0, reglas));
        assertSame(Blocks.f_49992_, columna(1, 58, bosque, 0.0, reglas));
        assertSame(Blocks.f_50129_, columna(2, 58, bosque, 0.16, reglas));
        assertSame(Blocks.f_49994_, columna(3, 58, bosque, 0.5, reglas));
        // En otro bioma solo valen las reglas comunes: hierba en seco, tierra bajo el agua.
        assertSame(Blocks.f_50440_, columna(4, 62, Biomes.PLAINS, 0.5, reglas));
        assertSame(Blocks.f_50493_, columna(5, 58, Biomes.PLAINS, 0.5, reglas));
    }

    private static boolean tiene(ResourceKey<Biome> clave, MobCategory grupo, EntityType<?> tipo, int peso, int min, int max) {
        return bioma(clave).m_96442_().m_151798_(grupo).contains(new MobSpawnSettings.SpawnerData(tipo, peso, min, max));
    }

    private static boolean aparece(ResourceKey<Biome> clave, MobCategory grupo, EntityType<?> tipo) {
        return bioma(clave).m_96442_().m_151798_(grupo).stream().anyMatch(s -> s.type() == tipo);
    }

    private static List<ResourceKey<PlacedFeature>> features(ResourceKey<Biome> clave, GenerationStep.Decoration paso) {
        return bioma(clave).m_47536_().features(paso);
    }

    @Test
    void lasModificacionesLleganALosBiomasQueEligen() {
        // Los biomas que BiomasCasos no mira: bosques, llanuras y nieve.
        assertTrue(tiene(Biomes.FOREST, MobCategory.CREATURE, ModBichosCorteza.CONEJO_CORTEZA, 2, 1, 2));
        assertFalse(aparece(Biomes.PLAINS, MobCategory.CREATURE, ModEntities.FIRE_WOLF));
        assertTrue(aparece(Biomes.PLAINS, MobCategory.MONSTER, ModEntities.ARANA_MADRE));
        // Vetas y plantas siguen las etiquetas tiene_veta_<escuela> y tiene_<planta>.
        assertTrue(features(Biomes.SNOWY_PLAINS, GenerationStep.Decoration.UNDERGROUND_ORES).contains(ModPlacedFeatures.registerKey("veta_hielo")));
        assertFalse(features(Biomes.PLAINS, GenerationStep.Decoration.UNDERGROUND_ORES).contains(ModPlacedFeatures.registerKey("veta_hielo")));

        // Cada feature añadida existe en los datos del mod, como pide el juego al cargar los biomas.
        Registry<PlacedFeature> colocadas = RegistryAccess.BUILT_IN.m_175515_(Registries.PLACED_FEATURE);
        int añadidas = 0;
        for (ResourceLocation id : BuiltInRegistries.BIOME.m_6566_()) {
            for (GenerationStep.Decoration paso : GenerationStep.Decoration.values()) {
                for (ResourceKey<PlacedFeature> f : BuiltInRegistries.BIOME.m_7745_(id).m_47536_().features(paso)) {
                    if (!f.m_135782_().m_135827_().equals("trotumanmod")) continue;
                    añadidas++;
                    assertTrue(colocadas.m_7804_(f.m_135782_()), "no existe " + f.m_135782_());
                }
            }
        }
        assertTrue(añadidas > 30, "features añadidas: " + añadidas);
    }
}

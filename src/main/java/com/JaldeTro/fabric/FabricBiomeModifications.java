package com.JaldeTro.fabric;

import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.entity.ModBichosCorteza;
import com.JaldeTro.entity.ModEntidadesFlor;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.world.ModPlacedFeatures;
import com.JaldeTro.world.biome.TestBiomes;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.core.registries.Registries;

public class FabricBiomeModifications {
	public static void register() {
		// Overworld vanilla más el bosque mágico
		Predicate<BiomeSelectionContext> overworldSelector = BiomeSelectors.foundInOverworld().or(BiomeSelectors.includeByKey(TestBiomes.MAGIC_FOREST));

		// Entries that use this selector do not add MAGIC_FOREST explicitly.
		Predicate<BiomeSelectionContext> vanillaOverworldSelector = BiomeSelectors.foundInOverworld();

		// Conejos, ciervos y gorriones de corteza en bosques.
		Predicate<BiomeSelectionContext> bosques = BiomeSelectors.includeByKey(
				Biomes.FOREST,
				Biomes.FLOWER_FOREST,
				Biomes.BIRCH_FOREST,
				Biomes.OLD_GROWTH_BIRCH_FOREST,
				Biomes.DARK_FOREST,
				Biomes.TAIGA,
				Biomes.OLD_GROWTH_PINE_TAIGA,
				Biomes.OLD_GROWTH_SPRUCE_TAIGA,
				TestBiomes.MAGIC_FOREST);
		// The numbers after the entity are weight, minimum pack size and maximum pack size. Weight
		// is relative to the other entries of the same group in a biome, so the rabbit's 2 is
		// twice the deer's 1.
		BiomeModifications.addSpawn(bosques, MobCategory.CREATURE, ModBichosCorteza.CONEJO_CORTEZA, 2, 1, 2);
		BiomeModifications.addSpawn(bosques, MobCategory.CREATURE, ModBichosCorteza.CIERVO_CORTEZA, 1, 1, 2);
		BiomeModifications.addSpawn(bosques, MobCategory.CREATURE, ModBichosCorteza.GORRION_CORTEZA, 2, 1, 2);

		// Lanzapiñas en los mismos bosques.
		BiomeModifications.addSpawn(bosques, MobCategory.MONSTER, ModBichosCorteza.LANZAPINAS, 4, 1, 1);

		// Lobos de fuego en biomas cálidos
		Predicate<BiomeSelectionContext> calidos = BiomeSelectors.includeByKey(
				Biomes.DESERT,
				Biomes.SAVANNA,
				Biomes.SAVANNA_PLATEAU,
				Biomes.BADLANDS,
				Biomes.WOODED_BADLANDS,
				Biomes.ERODED_BADLANDS
		);
		// FIRE_WOLF is added twice. Here it has weight 2 in packs of 3 to 6. Below, in every
		// Nether biome, it has weight 3 in packs of 1 to 3.
		BiomeModifications.addSpawn(calidos, MobCategory.CREATURE, ModEntities.FIRE_WOLF,
				2, 3, 6);

		BiomeModifications.addSpawn(BiomeSelectors.foundInTheNether(), MobCategory.CREATURE, ModEntities.FIRE_WOLF,
				3, 1, 3);

		// Fantasmas en todo el Overworld (incluyendo Magic Forest)
		BiomeModifications.addSpawn(overworldSelector, MobCategory.MONSTER, ModEntities.FANTASMA,
				14, 1, 2);

		// Fantasmas de fuego en el Nether (todos los biomas)
		BiomeModifications.addSpawn(BiomeSelectors.foundInTheNether(), MobCategory.MONSTER, ModEntities.FANTASMA_FUEGO,
				20, 1, 2);

		// Fantasmas del desierto SOLO en desierto
		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(Biomes.DESERT), MobCategory.MONSTER, ModEntities.FANTASMA_DESIERTO,
				6, 1, 2);

		// Arañas madre del desierto en biomas cálidos
		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(
						Biomes.DESERT,
						Biomes.SAVANNA,
						Biomes.SAVANNA_PLATEAU,
						Biomes.BADLANDS,
						Biomes.WOODED_BADLANDS,
						Biomes.ERODED_BADLANDS
				), MobCategory.MONSTER, ModEntities.ARANA_MADRE_DESIERTO,
				12, 1, 2);

		// Arañas madre del infierno (todos los biomas del Nether)
		BiomeModifications.addSpawn(BiomeSelectors.foundInTheNether(), MobCategory.MONSTER, ModEntities.ARANA_MADRE_INFIERNO,
				10, 1, 2);

		// Flower men use weight 8 and spawn in packs of 2 to 4 in these four biomes.
		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(
						Biomes.FLOWER_FOREST,
						Biomes.MEADOW,
						Biomes.SUNFLOWER_PLAINS,
						TestBiomes.MAGIC_FOREST
				), MobCategory.CREATURE, ModEntidadesFlor.HOMBRE_FLOR,
				8, 2, 4);

		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(
						TestBiomes.MAGIC_FOREST
				), MobCategory.CREATURE, ModEntities.ESCARABAJO_BOSQUE_MAGICO,
				3, 1, 1);

		// Escarabajos del desierto en biomas calurosos del Overworld.
		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(
						Biomes.DESERT,
						Biomes.SAVANNA,
						Biomes.SAVANNA_PLATEAU,
						Biomes.BADLANDS,
						Biomes.WOODED_BADLANDS,
						Biomes.ERODED_BADLANDS
				), MobCategory.CREATURE, ModEntities.ESCARABAJO_DESIERTO,
				3, 1, 1);

		// Escarabajos de nieve en biomas fríos del Overworld.
		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(
						Biomes.SNOWY_PLAINS,
						Biomes.SNOWY_TAIGA,
						Biomes.SNOWY_SLOPES,
						Biomes.SNOWY_BEACH,
						Biomes.ICE_SPIKES,
						Biomes.FROZEN_PEAKS
				), MobCategory.CREATURE, ModEntities.ESCARABAJO_NIEVE,
				3, 1, 1);

		// Cabezas de zombie y zombies sin cabeza (en todo el Overworld, incluyendo Magic Forest).
		BiomeModifications.addSpawn(overworldSelector, MobCategory.MONSTER, ModEntities.CABEZA_ZOMBIE,
				20, 1, 2);
		// Weight 75 is the largest in this file, against CABEZA_ZOMBIE's 20 in the same biomes and
		// group.
		BiomeModifications.addSpawn(overworldSelector, MobCategory.MONSTER, ModEntities.ZOMBIE_SIN_CABEZA,
				75, 1, 3);

		BiomeModifications.addSpawn(overworldSelector, MobCategory.MONSTER, ModEntities.RATA,
				10, 2, 4);

		BiomeModifications.addSpawn(vanillaOverworldSelector, MobCategory.MONSTER, ModEntities.ARANA_MADRE,
				12, 1, 2);

		BiomeModifications.addSpawn(vanillaOverworldSelector, MobCategory.CREATURE, ModEntities.ESCARABAJO,
				3, 1, 1);

		BiomeModifications.addSpawn(vanillaOverworldSelector, MobCategory.MONSTER, ModEntities.CAZADOR,
				8, 1, 1);

		// Endermans blancos y cíclopes en todo el Overworld vanilla
		BiomeModifications.addSpawn(vanillaOverworldSelector, MobCategory.MONSTER, ModEntities.ENDERMAN_BLANCO,
				2, 1, 1);

		BiomeModifications.addSpawn(vanillaOverworldSelector, MobCategory.MONSTER, ModEntities.CICLOPE,
				8, 1, 2);

		// Hombres lobo en todo el Overworld vanilla
		BiomeModifications.addSpawn(vanillaOverworldSelector, MobCategory.MONSTER, ModEntities.HOMBRE_LOBO,
				14, 1, 1);

		// ===== Generación de mineral de ánima =====
		BiomeModifications.addFeature(
				BiomeSelectors.includeByKey(Biomes.SOUL_SAND_VALLEY),
				GenerationStep.Decoration.UNDERGROUND_ORES,
				ModPlacedFeatures.MINERAL_DE_ANIMA_PLACED_KEY);

		// ===== Vetas de magia en biomas según tags de escuela =====
		for (String e : ModBloquesMagia.ESCUELAS_VETA) {
			// The biome tag trotumanmod:tiene_veta_<e> decides where the vein generates. A tag
			// that holds no biomes adds the feature nowhere.
			TagKey<Biome> tag = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("trotumanmod", "tiene_veta_" + e));
			// The placed feature is found by the name veta_<e>, so every entry in ESCUELAS_VETA
			// needs a placed feature with that exact name.
			BiomeModifications.addFeature(
					BiomeSelectors.tag(tag),
					GenerationStep.Decoration.UNDERGROUND_ORES,
					ModPlacedFeatures.registerKey("veta_" + e));
		}

		// ===== Parches de plantas en biomas según tags =====
		String[] PLANTAS_BIOMA = {
				"rosa_de_sangre", "baya_vital", "cardo_de_brasa", "azufre",
				"seta_extrana", "hoja_correosa", "algodon", "baya_de_tinta"
		};
		for (String g : PLANTAS_BIOMA) {
			// Plants follow the same scheme: "algodon" reads the tag tiene_algodon and places
			// patch_algodon, in a different generation step from the veins.
			TagKey<Biome> tag = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("trotumanmod", "tiene_" + g));
			BiomeModifications.addFeature(
					BiomeSelectors.tag(tag),
					GenerationStep.Decoration.VEGETAL_DECORATION,
					ModPlacedFeatures.registerKey("patch_" + g));
		}
	}
}

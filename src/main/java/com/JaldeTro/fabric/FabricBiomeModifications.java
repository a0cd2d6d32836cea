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
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class FabricBiomeModifications {
	public static void register() {
		// Overworld vanilla más el bosque mágico
		Predicate<BiomeSelectionContext> overworldSelector = BiomeSelectors.foundInOverworld().or(BiomeSelectors.includeByKey(TestBiomes.MAGIC_FOREST));

		// Entries that use this selector do not add MAGIC_FOREST explicitly.
		Predicate<BiomeSelectionContext> vanillaOverworldSelector = BiomeSelectors.foundInOverworld();

		// Conejos, ciervos y gorriones de corteza en bosques.
		Predicate<BiomeSelectionContext> bosques = BiomeSelectors.includeByKey(
				class_1972.field_9409,
				class_1972.field_9414,
				class_1972.field_9412,
				class_1972.field_35112,
				class_1972.field_9475,
				class_1972.field_9420,
				class_1972.field_35119,
				class_1972.field_35113,
				TestBiomes.MAGIC_FOREST);
		// The numbers after the entity are weight, minimum pack size and maximum pack size. Weight
		// is relative to the other entries of the same group in a biome, so the rabbit's 2 is
		// twice the deer's 1.
		BiomeModifications.addSpawn(bosques, class_1311.field_6294, ModBichosCorteza.CONEJO_CORTEZA, 2, 1, 2);
		BiomeModifications.addSpawn(bosques, class_1311.field_6294, ModBichosCorteza.CIERVO_CORTEZA, 1, 1, 2);
		BiomeModifications.addSpawn(bosques, class_1311.field_6294, ModBichosCorteza.GORRION_CORTEZA, 2, 1, 2);

		// Lanzapiñas en los mismos bosques.
		BiomeModifications.addSpawn(bosques, class_1311.field_6302, ModBichosCorteza.LANZAPINAS, 4, 1, 1);

		// Lobos de fuego en biomas cálidos
		Predicate<BiomeSelectionContext> calidos = BiomeSelectors.includeByKey(
				class_1972.field_9424,
				class_1972.field_9449,
				class_1972.field_9430,
				class_1972.field_9415,
				class_1972.field_9443,
				class_1972.field_35110
		);
		// FIRE_WOLF is added twice. Here it has weight 2 in packs of 3 to 6. Below, in every
		// Nether biome, it has weight 3 in packs of 1 to 3.
		BiomeModifications.addSpawn(calidos, class_1311.field_6294, ModEntities.FIRE_WOLF,
				2, 3, 6);

		BiomeModifications.addSpawn(BiomeSelectors.foundInTheNether(), class_1311.field_6294, ModEntities.FIRE_WOLF,
				3, 1, 3);

		// Fantasmas en todo el Overworld (incluyendo Magic Forest)
		BiomeModifications.addSpawn(overworldSelector, class_1311.field_6302, ModEntities.FANTASMA,
				14, 1, 2);

		// Fantasmas de fuego en el Nether (todos los biomas)
		BiomeModifications.addSpawn(BiomeSelectors.foundInTheNether(), class_1311.field_6302, ModEntities.FANTASMA_FUEGO,
				20, 1, 2);

		// Fantasmas del desierto SOLO en desierto
		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(class_1972.field_9424), class_1311.field_6302, ModEntities.FANTASMA_DESIERTO,
				6, 1, 2);

		// Arañas madre del desierto en biomas cálidos
		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(
						class_1972.field_9424,
						class_1972.field_9449,
						class_1972.field_9430,
						class_1972.field_9415,
						class_1972.field_9443,
						class_1972.field_35110
				), class_1311.field_6302, ModEntities.ARANA_MADRE_DESIERTO,
				12, 1, 2);

		// Arañas madre del infierno (todos los biomas del Nether)
		BiomeModifications.addSpawn(BiomeSelectors.foundInTheNether(), class_1311.field_6302, ModEntities.ARANA_MADRE_INFIERNO,
				10, 1, 2);

		// Flower men use weight 8 and spawn in packs of 2 to 4 in these four biomes.
		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(
						class_1972.field_9414,
						class_1972.field_34470,
						class_1972.field_9455,
						TestBiomes.MAGIC_FOREST
				), class_1311.field_6294, ModEntidadesFlor.HOMBRE_FLOR,
				8, 2, 4);

		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(
						TestBiomes.MAGIC_FOREST
				), class_1311.field_6294, ModEntities.ESCARABAJO_BOSQUE_MAGICO,
				3, 1, 1);

		// Escarabajos del desierto en biomas calurosos del Overworld.
		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(
						class_1972.field_9424,
						class_1972.field_9449,
						class_1972.field_9430,
						class_1972.field_9415,
						class_1972.field_9443,
						class_1972.field_35110
				), class_1311.field_6294, ModEntities.ESCARABAJO_DESIERTO,
				3, 1, 1);

		// Escarabajos de nieve en biomas fríos del Overworld.
		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(
						class_1972.field_35117,
						class_1972.field_9454,
						class_1972.field_34472,
						class_1972.field_9478,
						class_1972.field_9453,
						class_1972.field_35115
				), class_1311.field_6294, ModEntities.ESCARABAJO_NIEVE,
				3, 1, 1);

		// Cabezas de zombie y zombies sin cabeza (en todo el Overworld, incluyendo Magic Forest).
		BiomeModifications.addSpawn(overworldSelector, class_1311.field_6302, ModEntities.CABEZA_ZOMBIE,
				20, 1, 2);
		// Weight 75 is the largest in this file, against CABEZA_ZOMBIE's 20 in the same biomes and
		// group.
		BiomeModifications.addSpawn(overworldSelector, class_1311.field_6302, ModEntities.ZOMBIE_SIN_CABEZA,
				75, 1, 3);

		BiomeModifications.addSpawn(overworldSelector, class_1311.field_6302, ModEntities.RATA,
				10, 2, 4);

		BiomeModifications.addSpawn(vanillaOverworldSelector, class_1311.field_6302, ModEntities.ARANA_MADRE,
				12, 1, 2);

		BiomeModifications.addSpawn(vanillaOverworldSelector, class_1311.field_6294, ModEntities.ESCARABAJO,
				3, 1, 1);

		BiomeModifications.addSpawn(vanillaOverworldSelector, class_1311.field_6302, ModEntities.CAZADOR,
				8, 1, 1);

		// Endermans blancos y cíclopes en todo el Overworld vanilla
		BiomeModifications.addSpawn(vanillaOverworldSelector, class_1311.field_6302, ModEntities.ENDERMAN_BLANCO,
				2, 1, 1);

		BiomeModifications.addSpawn(vanillaOverworldSelector, class_1311.field_6302, ModEntities.CICLOPE,
				8, 1, 2);

		// Hombres lobo en todo el Overworld vanilla
		BiomeModifications.addSpawn(vanillaOverworldSelector, class_1311.field_6302, ModEntities.HOMBRE_LOBO,
				14, 1, 1);

		// ===== Generación de mineral de ánima =====
		BiomeModifications.addFeature(
				BiomeSelectors.includeByKey(class_1972.field_22076),
				class_2893.class_2895.field_13176,
				ModPlacedFeatures.MINERAL_DE_ANIMA_PLACED_KEY);

		// ===== Vetas de magia en biomas según tags de escuela =====
		for (String e : ModBloquesMagia.ESCUELAS_VETA) {
			// The biome tag trotumanmod:tiene_veta_<e> decides where the vein generates. A tag
			// that holds no biomes adds the feature nowhere.
			class_6862<class_1959> tag = class_6862.method_40092(class_7924.field_41236, class_2960.method_60655("trotumanmod", "tiene_veta_" + e));
			// The placed feature is found by the name veta_<e>, so every entry in ESCUELAS_VETA
			// needs a placed feature with that exact name.
			BiomeModifications.addFeature(
					BiomeSelectors.tag(tag),
					class_2893.class_2895.field_13176,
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
			class_6862<class_1959> tag = class_6862.method_40092(class_7924.field_41236, class_2960.method_60655("trotumanmod", "tiene_" + g));
			BiomeModifications.addFeature(
					BiomeSelectors.tag(tag),
					class_2893.class_2895.field_13178,
					ModPlacedFeatures.registerKey("patch_" + g));
		}
	}
}

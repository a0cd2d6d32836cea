/*
 * Puts the mod's non-solid blocks on their render layers through Fabric's BlockRenderLayerMap.
 * registrar sends each id list, paired with one class_1921 layer, through poner. poner looks every
 * name up under the trotumanmod namespace and maps the block found. A name with no block behind it
 * is passed over, so the lists may hold ids that no longer exist.
 */
package com.JaldeTro.fabric;

import java.util.List;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Capas de renderizado no sólidas para bloques en Fabric (recorte, hojas y translúcido). */
public final class CapasDeBloques {

	/**
	 * Bare ids with no namespace, since poner adds trotumanmod. A misspelled name raises no error;
	 * that block just never gets a layer.
	 */
	private static final List<String> RECORTE = List.of(
			"alfil_blanco", "alfil_negro", "alfin_blanco", "alfin_negro",
			"algodon_cultivo", "algodon_silvestre", "altar_archidemonio",
			"altar_desierto", "altar_golem", "altar_muerte",
			"arbol_colorido_sapling_naranja", "arbol_colorido_sapling_rojo", "arbol_colorido_sapling_rosa",
			"arbol_magico_door", "arbol_magico_sapling", "arbol_magico_trapdoor",
			"arbusto_baya_vital", "arbusto_bioma_azul", "arbusto_correoso", "arbusto_de_tinta",
			"azufre_cultivo", "baya_vital_cultivo", "bloque_piramide_oro",
			"buscaminas_cinco", "buscaminas_cuatro", "buscaminas_dos", "buscaminas_ocho",
			"buscaminas_seis", "buscaminas_siete", "buscaminas_tres", "buscaminas_uno",
			"caballo_blanco", "caballo_negro", "campanilla_de_mana", "campanilla_de_mana_cultivo",
			"cardo_de_brasa", "flor_antorcha", "flor_escarcha",
			"hongo_mesa", "hongo_pequeno_azul", "hongo_pequeno_morado", "hongo_silla", "hongobrillante_sapling",
			"luciernaga", "mariposalunar", "mata_de_azufre",
			"mesa_madera_oscura", "mesa_madera_roble",
			"orquidea_de_fuego", "peon_blanco", "peon_negro", "reina_blanca", "reina_negra", "rey_blanco", "rey_negro",
			"rosa_de_sangre", "seta_extrana",
			"silla_madera_oscura", "silla_madera_roble",
			"torre_blanca", "torre_negra", "trotu_mesa", "trotu_silla");

	/**
	 * Kept apart from RECORTE because these take class_1921.method_23579() rather than
	 * method_23581().
	 */
	private static final List<String> HOJAS = List.of("arbol_magico_leaves", "arbol_magico_leaves_azul");
	private static final List<String> TRANSLUCIDO = List.of("portal_bosque_magico");

	private CapasDeBloques() {
	}

	/**
	 * Lookups go through the block registry, so this must run after the blocks are registered;
	 * called earlier, every id comes back as class_2246.field_10124 and nothing is mapped.
	 */
	public static void registrar() {
		poner(RECORTE, class_1921.method_23581());
		poner(HOJAS, class_1921.method_23579());
		poner(TRANSLUCIDO, class_1921.method_23583());
	}

	private static void poner(List<String> ids, class_1921 capa) {
		for (String id : ids) {
			class_2248 bloque = class_7923.field_41175.method_10223(class_2960.method_60655("trotumanmod", id));
			// Los ids no registrados devuelven aire y se ignoran
			if (bloque != class_2246.field_10124) {
				BlockRenderLayerMap.INSTANCE.putBlock(bloque, capa);
			}
		}
	}
}

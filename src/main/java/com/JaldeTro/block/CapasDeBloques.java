package com.JaldeTro.block;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Asigna la capa de renderizado de los bloques con transparencia.
 *
 * <p>Un bloque en la capa por defecto no deja ver lo que hay detrás de sus
 * píxeles transparentes. Hay que moverlo a una capa translúcida o de recorte.
 */
public final class CapasDeBloques {

    /** Capa de recorte: se ve lo que hay detrás de los agujeros de las texturas. */
    private static final List<String> RECORTE = List.of(
            "alfil_blanco", "alfil_negro", "alfin_blanco", "alfin_negro",
            "algodon_cultivo", "algodon_silvestre",
            "altar_archidemonio", "altar_desierto", "altar_golem", "altar_muerte",
            "arbol_colorido_sapling_naranja", "arbol_colorido_sapling_rojo",
            "arbol_colorido_sapling_rosa",
            "arbol_magico_door", "arbol_magico_sapling", "arbol_magico_trapdoor",
            "arbusto_baya_vital", "arbusto_bioma_azul", "arbusto_correoso",
            "arbusto_de_tinta",
            "azufre_cultivo", "baya_vital_cultivo", "bloque_piramide_oro",
            "buscaminas_cinco", "buscaminas_cuatro", "buscaminas_dos",
            "buscaminas_ocho", "buscaminas_seis", "buscaminas_siete",
            "buscaminas_tres", "buscaminas_uno",
            "caballo_blanco", "caballo_negro", "campanilla_de_mana",
            "campanilla_de_mana_cultivo", "cardo_de_brasa",
            "flor_antorcha", "flor_escarcha",
            "hongo_mesa", "hongo_pequeno_azul", "hongo_pequeno_morado",
            "hongo_silla", "hongobrillante_sapling",
            "luciernaga", "mariposalunar",
            "mata_de_azufre", "mesa_madera_oscura", "mesa_madera_roble",
            "orquidea_de_fuego", "peon_blanco", "peon_negro",
            "reina_blanca", "reina_negra", "rey_blanco", "rey_negro",
            "rosa_de_sangre", "seta_extrana",
            "silla_madera_oscura", "silla_madera_roble",
            "torre_blanca", "torre_negra", "trotu_mesa", "trotu_silla");

    /** Hojas: su propia capa de recorte. */
    private static final List<String> HOJAS = List.of(
            "arbol_magico_leaves", "arbol_magico_leaves_azul");

    /** Bloques translúcidos de verdad. */
    private static final List<String> TRANSLUCIDO = List.of(
            "portal_bosque_magico");

    private CapasDeBloques() {}

    /**
     * Blocks must already be in f_256975_ before this runs, since poner passes on only ids whose
     * lookup is not f_50016_. A block listed in more than one list reaches the consumer once per
     * list, in the order RECORTE, HOJAS, TRANSLUCIDO.
     */
    public static void registrar(BiConsumer<Block, RenderType> poner) {
        poner(RECORTE, RenderType.m_110463_(), poner);
        poner(HOJAS, RenderType.m_110457_(), poner);
        poner(TRANSLUCIDO, RenderType.m_110466_(), poner);
    }

    /**
     * The consumer shares this method's name. An empty list passes nothing, and an id repeated in
     * one list is passed twice.
     */
    private static void poner(List<String> ids, RenderType capa,
                              BiConsumer<Block, RenderType> poner) {
        for (String id : ids) {
            // The "trotumanmod" namespace must match the one ModBloquesMagia registers under, or
            // every lookup misses.
            Block b = BuiltInRegistries.f_256975_.m_7745_(
                    new ResourceLocation("trotumanmod", id));
            // A listed id with no registered block is skipped quietly instead of failing.
            if (b != Blocks.f_50016_) { // !isAir -> registrado de verdad
                poner.accept(b, capa);
            }
        }
    }
}

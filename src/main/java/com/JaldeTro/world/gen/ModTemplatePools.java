/*
 * Declares the registry keys for the mod's structure template pools and fills each one with
 * weighted template entries during bootstrap. Every key is made by registerKey in the same
 * registry that bootstrap looks pools up in, under the trotumanmod namespace, so other code can
 * refer to a pool by its field or by its id. The keys exist as soon as the class loads. bootstrap
 * first resolves one fallback pool entry and one processor list, then registers a pool for every
 * key, all with the same projection constant. Eight more castle pools are built in a loop from
 * colour names and keep no key in a field.
 */
package com.JaldeTro.world.gen;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_3784;
import net.minecraft.class_3785;
import net.minecraft.class_5321;
import net.minecraft.class_5468;
import net.minecraft.class_5497;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

/**
 * Only static members; nothing here holds instance state, and the pools themselves live in the
 * registration context handed to bootstrap.
 */
public class ModTemplatePools {
    /**
     * Key paths are relative to the trotumanmod namespace, so this one is
     * trotumanmod:castillos/start_pool; a key's path need not match the template folder or file it
     * serves, and data that names a pool must use the key path.
     */
    public static final class_5321<class_3785> CASTILLOS_START = registerKey("castillos/start_pool");
    public static final class_5321<class_3785> TEMPLARIOS_START = registerKey("templarios/start_pool");
    public static final class_5321<class_3785> TEMPLARIOS_DUNGEON_CONECTOR = registerKey("templarios/dungeon_pool");
    public static final class_5321<class_3785> BRUJAS_START = registerKey("casasbrujas/start_pool");
    public static final class_5321<class_3785> BRUJAS_PISO = registerKey("casasbrujas/piso_pool");
    public static final class_5321<class_3785> LABERINTO_PARTE2 = registerKey("laberinto/parte2_pool");
    public static final class_5321<class_3785> LABERINTO_START = registerKey("laberinto/start_pool");
    /**
     * Unlike most keys here the path has no _pool suffix, so the id is trotumanmod:casa/start.
     */
    public static final class_5321<class_3785> CASA_START = registerKey("casa/start");
    public static final class_5321<class_3785> SOTANO_POOL = registerKey("casa/sotano");
    public static final class_5321<class_3785> TROTUVILLAS_START = registerKey("trotuvillas/start_pool");
    public static final class_5321<class_3785> TROTUVILLA1_CONECTOR = registerKey("trotuvillas/trotuvilla1_pool");
    public static final class_5321<class_3785> TROTUVILLA2_CONECTOR = registerKey("trotuvillas/trotuvilla2_pool");
    public static final class_5321<class_3785> TROTUVILLA3_CONECTOR = registerKey("trotuvillas/trotuvilla3_pool");
    /**
     * The field is numbered 4, but its id is trotumanmod:trotuvillas/trotuvilla_piso_pool.
     */
    public static final class_5321<class_3785> TROTUVILLA4_CONECTOR = registerKey("trotuvillas/trotuvilla_piso_pool");
    public static final class_5321<class_3785> TORRES_START = registerKey("torre/start_pool");
    public static final class_5321<class_3785> CEMENTERIO_START = registerKey("cementerio/start_pool");
    public static final class_5321<class_3785> ISLA_BRUIJAS_START = registerKey("isla_brujas/start_pool");
    /**
     * Its pool holds an isla_brujas template, yet the key sits under the brujas folder, giving the
     * id trotumanmod:brujas/parte2.
     */
    public static final class_5321<class_3785> BRUJAS_PARTE2 = registerKey("brujas/parte2");
    public static final class_5321<class_3785> GIGANTE_START = registerKey("gigante/start_pool");
    public static final class_5321<class_3785> MAGIA_CIUDADELA_HIELO = registerKey("magia/ciudadela_hielo");
    public static final class_5321<class_3785> MAGIA_PICO_TORMENTA = registerKey("magia/pico_tormenta");
    public static final class_5321<class_3785> GIGANTE_PASILLO_POOL = registerKey("gigante/pasillo_pool");
    public static final class_5321<class_3785> GIGANTE_BOSS_POOL = registerKey("gigante/boss_pool");
    public static final class_5321<class_3785> ALCANTARILLAS_START = registerKey("alcantarilla/start_pool");
    public static final class_5321<class_3785> ALCANTARILLAS_INTERMEDIOS_POOL = registerKey("alcantarilla/intermedios");
    public static final class_5321<class_3785> ALCANTARILLAS_BAJADAS_POOL = registerKey("alcantarilla/bajadas");
    public static final class_5321<class_3785> ALCANTARILLAS_INTERSECCIONES_POOL = registerKey("alcantarilla/intersecciones");
    public static final class_5321<class_3785> ALCANTARILLAS_PASILLOS_POOL = registerKey("alcantarilla/pasillos");
    public static final class_5321<class_3785> ALCANTARILLAS_CIERRES_POOL = registerKey("alcantarilla/cierres");
    public static final class_5321<class_3785> ENANOS_START = registerKey("enanos/start_pool");
    public static final class_5321<class_3785> ENANOS_BAJADA_POOL = registerKey("enanos/pool_bajada");
    public static final class_5321<class_3785> ENANOS_PUEBLO_POOL = registerKey("enanos/pool_pueblo");
    public static final class_5321<class_3785> ORCOS_START = registerKey("orcos/start_pool");
    public static final class_5321<class_3785> ORCOS_BASE1_POOL = registerKey("orcos/base1_pool");
    public static final class_5321<class_3785> ORCOS_BASE2_POOL = registerKey("orcos/base2_pool");

    /**
     * Each of the thirty-five static keys gets exactly one pool here, plus eight loop-built castle
     * pools; the fallback holders and processor list are resolved first because the pool
     * constructors below take them as arguments.
     */
    public static void bootstrap(class_7891<class_3785> context) {
        // Fallback entry passed only to the castle pools; it comes from the same registry and key
        // as empty below, so every pool in this method shares one fallback.
        class_6880<class_3785> emptyPool = context.method_46799(class_7924.field_41249)
                .method_46747(class_5468.field_26254);

        // Lookup of the pool registry itself, the same registry registerKey builds its keys in.
        class_7871<class_3785> pools = context.method_46799(class_7924.field_41249);
        // Fallback entry used by every pool from the templarios section on.
        class_6880.class_6883<class_3785> empty = pools.method_46747(class_5468.field_26254);

        // Lista de procesadores usada por las estructuras de magia
        class_6880<class_5497> foundation = context.method_46799(class_7924.field_41247)
                .method_46747(ModProcessorLists.FOUNDATION);


        // --- CASTILLOS ---
        context.method_46838(CASTILLOS_START, new class_3785(emptyPool, List.of(
                Pair.of(class_3784.method_30434("trotumanmod:castillos/castilloazul"), 1),
                Pair.of(class_3784.method_30434("trotumanmod:castillos/castillomorado"), 1),
                Pair.of(class_3784.method_30434("trotumanmod:castillos/castillonaranja"), 1),
                Pair.of(class_3784.method_30434("trotumanmod:castillos/castilloverde"), 1)
        ), class_3785.class_3786.field_16687));

        // Each colour yields a piso pool and a techo pool, so these four colours register eight
        // pools whose keys are built on the spot and never stored, making them reachable only by
        // id, such as trotumanmod:castillos/techo_verde_pool.
        String[] colores = {"azul", "morado", "naranja", "verde"};
        // Adding a colour here registers two more pools whose template ids are derived from it, so
        // those templates have to exist under that colour.
        for (String c : colores) {
            // The pool id and the template id share the path castillos/piso_<colour>_pool, but the
            // first names this pool in the pool registry and the second the template placed from
            // it.
            context.method_46838(registerKey("castillos/piso_" + c + "_pool"), new class_3785(emptyPool,
                    List.of(Pair.of(class_3784.method_30434("trotumanmod:castillos/piso_" + c + "_pool"), 1)),
                    class_3785.class_3786.field_16687));
            // Same pattern as the piso pool, with techo in both the key path and the template
            // path.
            context.method_46838(registerKey("castillos/techo_" + c + "_pool"), new class_3785(emptyPool,
                    List.of(Pair.of(class_3784.method_30434("trotumanmod:castillos/techo_" + c + "_pool"), 1)),
                    class_3785.class_3786.field_16687));
        }

        // --- TEMPLARIOS ---
        context.method_46838(TEMPLARIOS_START, new class_3785(empty, List.of(
                Pair.of(class_3784.method_30434("trotumanmod:templarios/templarios_base_azul"), 1),
                Pair.of(class_3784.method_30434("trotumanmod:templarios/templarios_base_morada"), 1),
                Pair.of(class_3784.method_30434("trotumanmod:templarios/templarios_base_naranja"), 1),
                Pair.of(class_3784.method_30434("trotumanmod:templarios/templarios_base_verde"), 1)
        ), class_3785.class_3786.field_16687));

        // With a single entry of weight 1 the pool always yields this template; most pools below
        // have this same one-entry shape.
        context.method_46838(TEMPLARIOS_DUNGEON_CONECTOR, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:templarios/dungeon_pool"), 1)),
                class_3785.class_3786.field_16687));

        // --- LABERINTO ---
        context.method_46838(LABERINTO_START, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:laberinto/laberinto_parte1"), 1)),
                class_3785.class_3786.field_16687));

        // The key path is laberinto/parte2_pool, while the template it places is laberinto_parte2.
        context.method_46838(LABERINTO_PARTE2, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:laberinto/laberinto_parte2"), 1)),
                class_3785.class_3786.field_16687));

        // --- BRUJAS ---
        context.method_46838(BRUJAS_START, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:casasbrujas/witches1"), 1)),
                class_3785.class_3786.field_16687));

        // The key path is casasbrujas/piso_pool; the template it places is pisowitches1 in the
        // same folder.
        context.method_46838(BRUJAS_PISO, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:casasbrujas/pisowitches1"), 1)),
                class_3785.class_3786.field_16687));

        // --- CASA ---
        context.method_46838(CASA_START, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:casa/casa"), 1)),
                class_3785.class_3786.field_16687));

        // Key and template share the path casa/sotano, one as a pool id and one as a template id.
        context.method_46838(SOTANO_POOL, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:casa/sotano"), 1)),
                class_3785.class_3786.field_16687));

        // --- TROTUVILLAS ---
        context.method_46838(TROTUVILLAS_START, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:trotuvillas/trotuvilla"), 1)),
                class_3785.class_3786.field_16687));

        // The key path and template path are both trotuvillas/trotuvilla1_pool, as for the next
        // two connectors.
        context.method_46838(TROTUVILLA1_CONECTOR, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:trotuvillas/trotuvilla1_pool"), 1)),
                class_3785.class_3786.field_16687));

        context.method_46838(TROTUVILLA2_CONECTOR, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:trotuvillas/trotuvilla2_pool"), 1)),
                class_3785.class_3786.field_16687));

        context.method_46838(TROTUVILLA3_CONECTOR, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:trotuvillas/trotuvilla3_pool"), 1)),
                class_3785.class_3786.field_16687));

        // Fourth trotuvilla pool; its key path and template path are both
        // trotuvillas/trotuvilla_piso_pool.
        context.method_46838(TROTUVILLA4_CONECTOR, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:trotuvillas/trotuvilla_piso_pool"), 1)),
                class_3785.class_3786.field_16687));

        // --- TORRES ---
        context.method_46838(TORRES_START, new class_3785(empty, List.of(
                Pair.of(class_3784.method_30434("trotumanmod:torre/torre_azul"), 1),
                Pair.of(class_3784.method_30434("trotumanmod:torre/torre_morada"), 1),
                Pair.of(class_3784.method_30434("trotumanmod:torre/torre_naranja"), 1),
                Pair.of(class_3784.method_30434("trotumanmod:torre/torre_verde"), 1)
        ), class_3785.class_3786.field_16687));

        // --- CEMENTERIO ---
        context.method_46838(CEMENTERIO_START, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:cementerio/cementerio"), 1)),
                class_3785.class_3786.field_16687));

        // --- BRUJAS ISLAS ---
        context.method_46838(ISLA_BRUIJAS_START, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:isla_brujas/isla_brujas_1"), 1)),
                class_3785.class_3786.field_16687));

        // Pairs with the isla_brujas start pool above: same template folder, but this key is under
        // brujas rather than isla_brujas.
        context.method_46838(BRUJAS_PARTE2, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:isla_brujas/isla_brujas_2"), 1)),
                class_3785.class_3786.field_16687));

        // --- GIGANTE ---
        context.method_46838(GIGANTE_START, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:gigante/gigante_entrada"), 1)),
                class_3785.class_3786.field_16687));

        // The key says pasillo_pool, while the template it places is gigante_bajada.
        context.method_46838(GIGANTE_PASILLO_POOL, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:gigante/gigante_bajada"), 1)),
                class_3785.class_3786.field_16687));

        // Single-entry pool for the gigante_boss template.
        context.method_46838(GIGANTE_BOSS_POOL, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:gigante/gigante_boss"), 1)),
                class_3785.class_3786.field_16687));

        // --- ALCANTARILLAS ---
        context.method_46838(ALCANTARILLAS_START, new class_3785(empty,
                List.of(
                        Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_entrada"), 1),
                        Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_entradas"), 1)
                ),
                class_3785.class_3786.field_16687));

        // The start pool just above has two entries of weight 1, so entrada and entradas are each
        // drawn about half the time; from here on the alcantarilla pieces are split into one pool
        // per kind.
        context.method_46838(ALCANTARILLAS_INTERMEDIOS_POOL, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_intermedio"), 1)),
                class_3785.class_3786.field_16687));

        // Single-entry pool, so it always yields alcantarilla_bajada.
        context.method_46838(ALCANTARILLAS_BAJADAS_POOL, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_bajada"), 1)),
                class_3785.class_3786.field_16687));

        // Weights 2 and 1 sum to 3, so an intersection is drawn about two times in three and a
        // corner one time in three.
        context.method_46838(ALCANTARILLAS_INTERSECCIONES_POOL, new class_3785(empty,
                List.of(
                        Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_interseccion"), 2),
                        Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_esquina"), 1)
                ),
                class_3785.class_3786.field_16687));

        // Weights 2, 1 and 1 sum to 4, giving alcantarilla_pasillo about half the draws and
        // pasillo2 and camino about a quarter each.
        context.method_46838(ALCANTARILLAS_PASILLOS_POOL, new class_3785(empty,
                List.of(
                        Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_pasillo"), 2),
                        Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_pasillo2"), 1),
                        Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_camino"), 1)
                ),
                class_3785.class_3786.field_16687));

        // Three entries of equal weight, so each closing piece comes up about one time in three.
        context.method_46838(ALCANTARILLAS_CIERRES_POOL, new class_3785(empty,
                List.of(
                        Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_cierre"), 1),
                        Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_cierre2"), 1),
                        Pair.of(class_3784.method_30434("trotumanmod:alcantarilla/alcantarilla_cierre3"), 1)
                ),
                class_3785.class_3786.field_16687));

        // --- ENANOS ---
        context.method_46838(ENANOS_START, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:enanos/entrada_enanos"), 1)),
                class_3785.class_3786.field_16687));

        // The key path is enanos/pool_bajada, while the template it places is bajada_enanos.
        context.method_46838(ENANOS_BAJADA_POOL, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:enanos/bajada_enanos"), 1)),
                class_3785.class_3786.field_16687));

        // Single-entry pool for the pueblo_enano template, keyed as enanos/pool_pueblo.
        context.method_46838(ENANOS_PUEBLO_POOL, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:enanos/pueblo_enano"), 1)),
                class_3785.class_3786.field_16687));

        // --- ORCOS ---
        context.method_46838(ORCOS_START, new class_3785(empty,
                List.of(
                        Pair.of(class_3784.method_30434("trotumanmod:orcos/orcos_campamento1"), 1),
                        Pair.of(class_3784.method_30434("trotumanmod:orcos/orcos_campamento2"), 1)
                ),
                class_3785.class_3786.field_16687));

        // The orcos start pool above splits evenly between two camps; this pool and the next each
        // hold only one base template.
        context.method_46838(ORCOS_BASE1_POOL, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:orcos/orcos_campamento_base1"), 1)),
                class_3785.class_3786.field_16687));

        // Second base pool, holding only orcos_campamento_base2.
        context.method_46838(ORCOS_BASE2_POOL, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30434("trotumanmod:orcos/orcos_campamento_base2"), 1)),
                class_3785.class_3786.field_16687));

        // --- MAGIA Y PROCESADORES ---
        context.method_46838(MAGIA_CIUDADELA_HIELO, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30435("trotumanmod:magia/ciudadela_hielo", foundation), 1)),
                class_3785.class_3786.field_16687));

        // Like the ciudadela_hielo pool above, this entry is built with method_30435 and the
        // foundation processor list. Every other pool in this method uses method_30434, which
        // takes only the template id.
        context.method_46838(MAGIA_PICO_TORMENTA, new class_3785(empty,
                List.of(Pair.of(class_3784.method_30435("trotumanmod:magia/pico_tormenta", foundation), 1)),
                class_3785.class_3786.field_16687));
    }

    /**
     * Builds a key in the pool registry from the trotumanmod namespace and the given path, for
     * example castillos/piso_azul_pool. It registers nothing by itself; bootstrap pairs each key
     * with a pool, and the castle loop calls this directly with computed paths.
     */
    public static class_5321<class_3785> registerKey(String name) {
        return class_5321.method_29179(class_7924.field_41249, class_2960.method_60655("trotumanmod", name));
    }
}

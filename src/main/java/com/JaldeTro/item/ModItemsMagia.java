/*
 * Registers every magic-system item while the class initializes, and exposes them through lookup
 * tables keyed by school, rank, spell, upgrade or vein name. Static fields and static blocks run
 * top to bottom. Each one calls the private registrar helper, which builds the item from a fresh
 * properties object and passes it to Platform.register under the trotumanmod namespace. The wand
 * table is expanded into one item per school and rank, filling the per-school map, the neutral
 * array and the flat list in the same pass. The public registrar() triggers that initialization,
 * then registers magic blocks and armor and logs the totals.
 */
package com.JaldeTro.item;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.entity.ModEntidadesFlor;
import com.JaldeTro.item.custom.GrimorioItem;
import com.JaldeTro.item.custom.MejoraVaritaItem;
import com.JaldeTro.item.custom.PergaminoHechizoItem;
import com.JaldeTro.item.custom.PergaminoIlegibleItem;
import com.JaldeTro.item.custom.SelloDeRetornoItem;
import com.JaldeTro.item.custom.TizaItem;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.magic.MejoraVarita;
import com.JaldeTro.platform.Platform;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;

/** Items del sistema de magia (varitas, pergaminos y materiales). */
public final class ModItemsMagia {

    private ModItemsMagia() {}

    /** Orden: escuela → {rango novato..maestro → registry id}. Escuela null = varita neutra. */
    private static final Object[][] VARITAS = {
        {null, "ramita_del_aprendiz", "vara_de_sauce_brujo", "baculo_de_ectoplasma", "cetro_templario"},
        {Hechizo.Escuela.FUEGO, "tizon", "vara_de_brasa", "baculo_del_fuego_fatuo", "cetro_del_archidemonio"},
        {Hechizo.Escuela.HIELO, "carambano", "vara_de_escarcha", "baculo_del_glaciar", "cetro_del_invierno_eterno"},
        {Hechizo.Escuela.TORMENTA, "chispa_atada", "vara_del_trueno", "baculo_de_la_tempestad", "cetro_del_ojo_de_la_tormenta"},
        {Hechizo.Escuela.TIERRA, "rama_de_roble_viejo", "vara_de_granito", "baculo_del_golem", "cetro_de_la_montana"},
        {Hechizo.Escuela.INVOCACION, "hueso_tallado", "vara_del_sepulturero", "baculo_de_las_almas", "guadana_de_la_muerte"},
        {Hechizo.Escuela.ARCANO, "varilla_de_cristal", "vara_del_ilusionista", "baculo_del_ojo_de_ciclope", "cetro_del_archimago"},
        {Hechizo.Escuela.FLOR, "brote", "vara_de_flor_eter", "baculo_de_raiz_viva", "cetro_de_la_primavera"},
    };

    /**
     * Holds only the schools that have a non-null row in VARITAS; each value is a four-slot array
     * indexed by rank ordinal.
     */
    public static final Map<Hechizo.Escuela, Item[]> VARITAS_POR_ESCUELA = new LinkedHashMap<>();
    public static final Item[] VARITAS_NEUTRAS = new Item[4];
    /**
     * Wands are listed in table order: row by row, and novato to maestro within each row.
     */
    public static final List<Item> TODAS_LAS_VARITAS = new ArrayList<>();
    public static final Map<Hechizo, Item> PERGAMINOS = new LinkedHashMap<>();

    static {
        // VARITAS must be declared above this block, because static initializers run in textual
        // order. RAMITA_DEL_APRENDIZ further down reads VARITAS_NEUTRAS[0], and that slot is only
        // filled because this block runs first.
        for (Object[] fila : VARITAS) {
            Hechizo.Escuela e = (Hechizo.Escuela) fila[0];
            // The neutral row writes straight into the shared array instead of a new one.
            Item[] porRango = (e == null ? VARITAS_NEUTRAS : new Item[4]);
            for (Hechizo.Rango r : Hechizo.Rango.values()) {
                // Column 1 + ordinal assumes the Rango constants are declared novato to maestro;
                // for example, AVANZADO (ordinal 2) in the neutral row reads fila[3],
                // "baculo_de_ectoplasma".
                String id = (String) fila[1 + r.ordinal()];
                // Every wand starts with an empty initial-spell array.
                Hechizo[] iniciales = new Hechizo[0];
                // This switch expression has no default yet compiles, so Rango has exactly these
                // four constants, matching the four id columns and the Item[4] arrays.
                Rarity rareza = switch (r) {
                    case NOVATO -> Rarity.COMMON;
                    case APRENDIZ -> Rarity.UNCOMMON;
                    case AVANZADO -> Rarity.RARE;
                    case MAESTRO -> Rarity.EPIC;
                };
                Item item = registrar(id, p -> new VaritaMagicaItem(p.m_41497_(rareza), r, e, iniciales));
                porRango[r.ordinal()] = item;
                TODAS_LAS_VARITAS.add(item);
            }
            // The neutral row stays out of the map, so varita(null, r) has to use VARITAS_NEUTRAS.
            if (e != null) VARITAS_POR_ESCUELA.put(e, porRango);
        }
        for (Hechizo h : Hechizos.todos()) {
            // Each spell gets one scroll with id "pergamino_hechizo_" plus the spell's id.
            PERGAMINOS.put(h, registrar("pergamino_hechizo_" + h.id(), p -> new PergaminoHechizoItem(p, h)));
        }
    }

    /** Ramita del aprendiz: la varita neutra de rango novato. */
    public static final Item RAMITA_DEL_APRENDIZ = VARITAS_NEUTRAS[0];
    /** Grimorio de hechizos. */
    public static final Item GRIMORIO = registrar("grimorio",
        p -> new com.JaldeTro.item.custom.GrimorioItem(p.m_41497_(Rarity.UNCOMMON)));
    public static final Item PAGINA_DE_CONOCIMIENTO = registrar("pagina_de_conocimiento",
        p -> new Item(p.m_41497_(Rarity.UNCOMMON)));
    public static final Item SELLO_DE_RETORNO = registrar("sello_de_retorno",
        p -> new com.JaldeTro.item.custom.SelloDeRetornoItem(p.m_41497_(Rarity.UNCOMMON)));

    /** Huevo de spawn del mago oscuro. */
    public static final Item MAGO_OSCURO_SPAWN_EGG = registrar("mago_oscuro_spawn_egg",
        p -> new net.minecraft.world.item.SpawnEggItem(
            com.JaldeTro.entity.ModEntidadesFlor.MAGO_OSCURO, 0xFFFFFF, 0xFFFFFF, p));

    /** Huevo de spawn del hombre flor. */
    public static final Item HOMBRE_FLOR_SPAWN_EGG = registrar("hombre_flor_spawn_egg",
        p -> new net.minecraft.world.item.SpawnEggItem(
            com.JaldeTro.entity.ModEntidadesFlor.HOMBRE_FLOR, 0xFFFFFF, 0xFFFFFF, p));

    /** Materiales de crafteo. */
    public static final Item FRAGMENTO_DE_ANIMA = registrar("fragmento_de_anima", Item::new);
    public static final Item ASTRALITA = registrar("astralita", Item::new);
    public static final Item SEDA_ARCANA = registrar("seda_arcana", Item::new);
    public static final Item HILO_RESPLANDECIENTE = registrar("hilo_resplandeciente", Item::new);
    public static final Item PLACA_DE_HIERRO_TEMPLADO = registrar("placa_de_hierro_templado", Item::new);

    public static final Item TEJIDO_ETEREO = registrar("tejido_etereo",
        p -> new Item(p.m_41497_(Rarity.UNCOMMON)));
    public static final Item POLEN = registrar("polen", Item::new);

    /** Gemas, polvos y cristales por escuela; tomos por rango. */
    public static final Map<Hechizo.Escuela, Item> GEMAS = new LinkedHashMap<>();
    public static final Map<Hechizo.Escuela, Item> POLVOS = new LinkedHashMap<>();
    public static final Map<Hechizo.Escuela, Item> CRISTALES = new LinkedHashMap<>();
    public static final Map<Hechizo.Rango, Item> TOMOS = new LinkedHashMap<>();
    static {
        // Covers every Escuela constant, whether or not it has a wand row; the ids use the
        // lowercase enum name, so FUEGO gives "gema_fuego".
        for (Hechizo.Escuela e : Hechizo.Escuela.values()) {
            String n = e.name().toLowerCase();
            GEMAS.put(e, registrar("gema_" + n, p -> new Item(p.m_41497_(Rarity.UNCOMMON))));
            POLVOS.put(e, registrar("polvo_" + n, Item::new));
            CRISTALES.put(e, registrar("cristal_elemental_" + n, p -> new Item(p.m_41497_(Rarity.UNCOMMON))));
        }
        // NOVATO is left out, so TOMOS.get(Hechizo.Rango.NOVATO) returns null.
        for (Hechizo.Rango r : new Hechizo.Rango[]{Hechizo.Rango.APRENDIZ, Hechizo.Rango.AVANZADO, Hechizo.Rango.MAESTRO}) {
            // APRENDIZ maps to UNCOMMON, AVANZADO to RARE, and anything else reaching here (only
            // MAESTRO) to EPIC.
            Rarity rar = r == Hechizo.Rango.APRENDIZ ? Rarity.UNCOMMON
                     : r == Hechizo.Rango.AVANZADO ? Rarity.RARE : Rarity.EPIC;
            TOMOS.put(r, registrar("tomo_arcano_" + r.name().toLowerCase(),
                p -> new Item(p.m_41487_(1).m_41497_(rar))));
        }
    }

    /** Pergaminos de mejora de varita. */
    public static final Map<com.JaldeTro.magic.MejoraVarita, Item> MEJORAS = new LinkedHashMap<>();
    static {
        // One upgrade scroll per MejoraVarita constant, with id "mejora_" plus m.id().
        for (var m : com.JaldeTro.magic.MejoraVarita.values()) {
            MEJORAS.put(m, registrar("mejora_" + m.id(),
                p -> new com.JaldeTro.item.custom.MejoraVaritaItem(p.m_41497_(Rarity.UNCOMMON), m)));
        }
    }

    /** Pergaminos ilegibles por rango. */
    public static final Map<Hechizo.Rango, Item> ILEGIBLES = new LinkedHashMap<>();
    static {
        // Uses the same rank-to-rarity ladder as the wands, giving one illegible scroll per rank.
        for (Hechizo.Rango r : Hechizo.Rango.values()) {
            Rarity rar = switch (r) {
                case NOVATO -> Rarity.COMMON;
                case APRENDIZ -> Rarity.UNCOMMON;
                case AVANZADO -> Rarity.RARE;
                case MAESTRO -> Rarity.EPIC;
            };
            ILEGIBLES.put(r, registrar("pergamino_ilegible_" + r.name().toLowerCase(),
                p -> new com.JaldeTro.item.custom.PergaminoIlegibleItem(p.m_41497_(rar), r)));
        }
    }

    public static final Item PERGAMINO_EN_BLANCO = registrar("pergamino_en_blanco", Item::new);
    public static final Item TIZA_ARCANA = registrar("tiza_arcana",
        p -> new com.JaldeTro.item.custom.TizaItem(p.m_41503_(16))); // durabilidad: usos
    public static final Item INCIENSO_BOBALICON = registrar("incienso_bobalicon", Item::new);
    public static final Item INCIENSO_CELERIDAD = registrar("incienso_celeridad", Item::new);

    /** Runa en blanco y una runa por cada escuela de veta. */
    public static final Item RUNA_EN_BLANCO = registrar("runa_en_blanco", Item::new);
    /**
     * Keyed by the vein school strings from ModBloquesMagia, not by Escuela constants;
     * RUNA_EN_BLANCO is not in this map.
     */
    public static final Map<String, Item> RUNAS = new LinkedHashMap<>();
    static {
        // Reading ESCUELAS_VETA here happens during this class's initialization, so that array
        // must already be set when it is read.
        for (String e : ModBloquesMagia.ESCUELAS_VETA) {
            RUNAS.put(e, registrar("runa_" + e, Item::new));
        }
    }

    /**
     * e must be null or one of the schools with a row in VARITAS; for any other Escuela, get
     * returns null and the array access throws.
     */
    public static Item varita(Hechizo.Escuela e, Hechizo.Rango r) {
        return e == null ? VARITAS_NEUTRAS[r.ordinal()] : VARITAS_POR_ESCUELA.get(e)[r.ordinal()];
    }

    /** Pergamino aleatorio de un rango; vacío si no hay ninguno. */
    public static ItemStack pergaminoAlAzar(Hechizo.Rango r, RandomSource random) {
        // Scans every registered scroll on each call. The map's fixed order makes the chosen index
        // give the same item for the same random sequence.
        List<Item> lista = new ArrayList<>();
        PERGAMINOS.forEach((h, item) -> { if (h.rango() == r) lista.add(item); });
        // Returns the empty stack when no spell has rank r; otherwise picks one matching scroll at
        // random, using the list size as the bound.
        return lista.isEmpty() ? ItemStack.f_41583_ : new ItemStack(lista.get(random.m_188503_(lista.size())));
    }

    /**
     * Each call creates a new Item.Properties, so settings chained in one constructor lambda never
     * reach another item.
     */
    private static Item registrar(String name, java.util.function.Function<Item.Properties, Item> ctor) {
        // Every id shares the fixed "trotumanmod" namespace, so names must be unique across all
        // the registrar calls above.
        ResourceLocation id = new ResourceLocation("trotumanmod", name);
        return Platform.register(BuiltInRegistries.f_257033_, id, ctor.apply(new Item.Properties()));
    }

    /** Registra bloques y armaduras de magia y anota en el log los recuentos. */
    public static void registrar() {
        // Calling this static method first runs all of this class's static initializers, so every
        // magic item is registered before blocks and armor.
        ModBloquesMagia.registrar();
        ModArmadurasMagia.registrar();
        // With the eight rows of VARITAS and four ranks, the wand count logged is 32.
        TrotumanMod.LOGGER.info("Magia: {} varitas y {} pergaminos",
            TODAS_LAS_VARITAS.size(), PERGAMINOS.size());
    }
}

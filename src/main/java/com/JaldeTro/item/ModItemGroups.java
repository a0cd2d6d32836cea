/*
 * Builds the ordered stack list for the mod's creative inventory tab. getModItems walks the item
 * registry, keeps the trotumanmod entries that pass its filters, and stores them in a TreeMap so
 * every later pass sees paths alphabetically. sacar then pulls named or prefix-matched groups out
 * of that map, the rest is classified by type, and the groups are concatenated in a fixed section
 * order. Potion stacks from getPocionesExtra sit between the two sections. Because each pulled
 * item is removed from the map, an item lands in at most one group.
 */
package com.JaldeTro.item;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.alquimia.Alquimia;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.compat.PotionContents;
import com.JaldeTro.item.custom.CustomFishingRodItem;
import com.JaldeTro.item.custom.DadoItem;
import com.JaldeTro.item.custom.HammerItem;
import com.JaldeTro.item.custom.MejoraVaritaItem;
import com.JaldeTro.item.custom.PergaminoHechizoItem;
import com.JaldeTro.item.custom.TemplarioReySpawnEggItem;
import com.JaldeTro.item.custom.ThunderSwordItem;
import com.JaldeTro.item.custom.VaritaItem;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.ModPociones;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

public class ModItemGroups {
    // Items que no entran al inventario creativo
    private static final Set<String> OCULTOS = Set.of(
            "gema_arcana_pulida", "catalizador_gemas", "componente_catalizador_gemas", "mesa_ocultista",
            "pergamino_ilegible_novato", "pergamino_ilegible_aprendiz", "pergamino_ilegible_avanzado", "pergamino_ilegible_maestro",
            "nucleo_de_mana", "pergamino_congelacion", "pergamino_curacion", "pergamino_explosivo", "pergamino_fuego",
            "pergamino_invocacion_creeper", "pergamino_invocacion_zombie", "pergamino_levitar", "pergamino_luz", "pergamino_mayor",
            "pergamino_menor", "pergamino_muerte", "pergamino_pegajoso", "pergamino_prohibido", "pergamino_purificacion",
            "pergamino_rayos", "pergamino_sombras", "pergamino_tormenta_arena", "pergamino_veneno", "pergamino_vision",
            "guia_hechicero", "tomo_prohibido", "esencia_zombie", "corazon_golem", "frasco_eter_liquido",
            "sello_magico", "sello_basico",
            "pocion_agujero_gusano", "arrojable_pocion_agujero_gusano", "pocion_ceguera", "arrojable_pocion_ceguera",
            "pocion_creeper", "arrojable_pocion_creeper", "pocion_desarme", "arrojable_pocion_desarme",
            "pocion_escudo_magico", "arrojable_pocion_escudo_magico", "pocion_levitacion", "arrojable_pocion_levitacion",
            "pocion_mala_suerte", "arrojable_pocion_mala_suerte", "pocion_suerte", "arrojable_pocion_suerte",
            "pocion_volar", "arrojable_pocion_volar",
            "libro", "vara_base", "item_invocacion_momia",
            "capucha_del_sabio", "atuendo_del_sabio", "calzas_del_sabio", "botas_del_sabio",
            "hilo_resplandeciente"
    );

    // --- Categorias de la Creative Tab ---
    private static final List<String> BLOQUES_MAGIA = List.of(
            "mesa_arcana", "foco_ritual", "glifo_ritual", "punta_ritual", "caldero_de_pocimas",
            "mineral_de_anima", "mineral_de_anima_deepslate", "mineral_de_anima_alma",
            "mineral_de_astralita", "mineral_de_astralita_deepslate");
    /**
     * Entries are taken out in the listed order, not alphabetically, so this list fixes the order
     * in which plants appear in the tab.
     */
    private static final List<String> PLANTAS = List.of(
            "rosa_de_sangre", "arbusto_baya_vital", "baya_vital",
            "campanilla_de_mana", "semillas_campanilla_de_mana",
            "mata_de_azufre", "semillas_azufre", "azufre", "cardo_de_brasa", "seta_extrana",
            "algodon_silvestre", "semillas_algodon", "algodon",
            "arbusto_de_tinta", "baya_de_tinta", "arbusto_correoso", "hoja_correosa");
    /**
     * Entries ending in * are prefixes. For example, gema_* pulls every remaining gema_ path at
     * that position, in alphabetical order, before runa_en_blanco is looked up.
     */
    private static final List<String> MATERIALES_MAGIA = List.of("residuo_magico", "esencia_arcana", "fragmento_de_anima",
            "astralita", "amatista_espectral", "ectoplasma", "polen", "seda_arcana", "hilo_resplandeciente", "tejido_etereo", "placa_de_hierro_templado",
            "gema_*", "runa_en_blanco", "runa_*", "tiza_arcana", "incienso_*",
            "pergamino_en_blanco", "pagina_de_conocimiento", "sello_de_retorno", "grimorio");

    /** Items de trotumanmod ordenados para el inventario creativo (categorias en secuencia). */
    public static List<ItemStack> getModItems() {
        // Keyed by path, so keySet() and values() later come out in alphabetical order.
        TreeMap<String, Item> visibles = new TreeMap<>();
        List<PergaminoHechizoItem> pergaminos = new ArrayList<>();
        // Set when any VaritaMagicaItem is seen. The wands themselves are not kept; the whole
        // ModItemsMagia.TODAS_LAS_VARITAS list is added once near the end instead.
        boolean hayVaritas = false;

        for (Item item : BuiltInRegistries.f_257033_) {
            ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item);
            // Skips items with no registry key and items outside the trotumanmod namespace.
            if (id == null || !"trotumanmod".equals(id.m_135827_())) continue;
            String path = id.m_135815_();
            if (item instanceof VaritaItem || item instanceof MejoraVaritaItem) continue;
            // The ritual altar and pedestal block items are left out by block identity, not by
            // path.
            if (item instanceof BlockItem bi && (bi.m_40614_() == ModBloquesMagia.ALTAR_RITUAL || bi.m_40614_() == ModBloquesMagia.PEDESTAL_RITUAL)) continue;
            if (path.startsWith("orbe_") || OCULTOS.contains(path) || item == ModItems.ACEITE) continue;
            // Prefix and exact-path exclusions. A new Set is built on every pass of the loop.
            if (path.startsWith("polvo_") || path.startsWith("cristal_elemental_")
                    || Set.of("fragmento_cristal", "flor_ether", "semilla_flor_ether",
                       "raiz_vacio", "semilla_raiz_vacio", "flor_escarcha").contains(path)) continue;
            if (item instanceof VaritaMagicaItem) { hayVaritas = true; continue; } // se agregan todas juntas mas abajo
            // Spell scrolls are set aside so they can be sorted by their spell rather than by
            // path.
            if (item instanceof PergaminoHechizoItem ph) { pergaminos.add(ph); continue; }
            visibles.put(path, item);
        }

        // Extraer categorias especiales
        List<Item> bloquesMagia = sacar(visibles, BLOQUES_MAGIA);
        List<Item> plantas = sacar(visibles, PLANTAS);
        List<Item> materialesMagia = sacar(visibles, MATERIALES_MAGIA);
        // The empty and throwable base potions come first, ahead of any specific potion.
        List<Item> pociones = sacar(visibles, List.of("pocion_vacia", "pocion_arrojadiza"));
        // Cada pocion restante seguida de su version arrojable
        for (String path : new ArrayList<>(visibles.keySet())) {
            // The loop iterates a snapshot of the keys because sacar removes entries during it,
            // and the containsKey check skips keys that are already gone. Example: pocion_x is
            // followed by arrojable_pocion_x when that path exists; otherwise pocion_x is added
            // alone.
            if (path.startsWith("pocion_") && visibles.containsKey(path)) {
                pociones.addAll(sacar(visibles, List.of(path, "arrojable_" + path)));
            }
        }
        // Throwables whose base pocion_ path was never present were not paired above, so they are
        // appended here alphabetically.
        pociones.addAll(sacar(visibles, List.of("arrojable_pocion_*"))); // resto de arrojables

        // Clasificar el resto
        List<Item> bloques = new ArrayList<>();
        List<Item> armas = new ArrayList<>();
        // Armaduras por conjunto (material / familia), ordenadas casco→torso→mallas→botas; los conjuntos
        // se conservan en orden de aparicion, asi cada familia queda junta
        Map<Object, List<Item>> armaduras = new LinkedHashMap<>();
        List<Item> comida = new ArrayList<>();
        List<Item> otros = new ArrayList<>();
        List<Item> huevos = new ArrayList<>();

        for (Item item : visibles.values()) {
            // The order of these checks matters. ArmorItem is also accepted by esArma, so armour
            // with a known slot must be caught here first, and spawn eggs are checked before
            // BlockItem.
            if (slotArmadura(item) >= 0) {
                // Pieces are grouped by the value from m_40401_. The LinkedHashMap keeps the sets
                // in the order their first piece appears, which is alphabetical by path.
                Object conjunto = item instanceof ArmorItem ai ? ai.m_40401_() : pathDe(item);
                armaduras.computeIfAbsent(conjunto, k -> new ArrayList<>()).add(item);
            }
            else if (item instanceof SpawnEggItem || item instanceof TemplarioReySpawnEggItem) huevos.add(item);
            else if (item instanceof BlockItem) bloques.add(item);
            else if (esArma(item)) armas.add(item);
            else if (esConsumible(item)) comida.add(item);
            else otros.add(item);
        }

        // --- Pergaminos ordenados por escuela > arte(categoria) > rango ---
        pergaminos.sort(Comparator.comparing((PergaminoHechizoItem p) -> p.getHechizo().escuela())
                .thenComparing(p -> p.getHechizo().categoria())
                .thenComparing(p -> p.getHechizo().rango()));

        // Colocar el huevo de la Tortuga Guardia justo despues del huevo del Trotuman
        if (huevos.remove(ModItems.TORTUGA_GUARDIA_SPAWN_EGG)) {
            // If the Trotuman egg is absent, indexOf returns -1 and the Tortuga Guardia egg is
            // inserted at index 0, the front of the egg list.
            huevos.add(huevos.indexOf(ModItems.TROTUMAN_SPAWN_EGG) + 1, ModItems.TORTUGA_GUARDIA_SPAWN_EGG);
        }

        // Seccion de items "del mod". Huevos, varitas y pergaminos se agregan afuera (seccion separada).
        List<Item> items = new ArrayList<>();
        items.addAll(bloques);
        items.addAll(bloquesMagia);
        items.addAll(plantas);
        items.addAll(armas);
        // Cada conjunto de armadura en orden casco→torso→mallas→botas (todo junto)
        for (List<Item> conjunto : armaduras.values()) {
            // The sort is stable, so pieces with the same slot keep their alphabetical order.
            conjunto.sort(Comparator.comparingInt(ModItemGroups::slotArmadura));
            items.addAll(conjunto);
        }
        items.addAll(comida);
        items.addAll(pociones);

        List<ItemStack> result = new ArrayList<>();
        items.forEach(i -> result.add(new ItemStack(i)));
        // The extra potion stacks close the first section, after the registry potions.
        result.addAll(getPocionesExtra());

        // Second section: leftover items, magic materials, wands, sorted scrolls and eggs, in that
        // order.
        List<Item> resto = new ArrayList<>(otros);
        resto.addAll(materialesMagia);
        if (hayVaritas) resto.addAll(ModItemsMagia.TODAS_LAS_VARITAS);
        resto.addAll(pergaminos);
        resto.addAll(huevos);
        resto.forEach(i -> result.add(new ItemStack(i)));
        return result;
    }

    /** Extrae y devuelve (en orden) los items cuyo path coincide con la lista; soporta prefijo "x_*". */
    private static List<Item> sacar(TreeMap<String, Item> visibles, List<String> nombres) {
        // Each name is handled in list order. A plain name missing from visibles adds nothing, and
        // so does a wildcard that matches nothing, so the result can be empty.
        List<Item> out = new ArrayList<>();
        for (String n : nombres) {
            if (n.endsWith("*")) {
                String pre = n.substring(0, n.length() - 1);
                // The keys are copied before removal so the TreeMap is not changed while its key
                // set is being iterated. Matches come out alphabetically.
                for (String path : new ArrayList<>(visibles.keySet())) {
                    if (path.startsWith(pre)) out.add(visibles.remove(path));
                }
            } else if (visibles.containsKey(n)) {
                out.add(visibles.remove(n));
            }
        }
        return out;
    }

    /** Mana (las 2 variantes en las 3 formas) y los resultados del caldero resueltos con Alquimia.resolver. */
    private static List<ItemStack> getPocionesExtra() {
        // Both mana potions in each of the three item types in tipos give six stacks, ordered by
        // potion and then by type.
        List<ItemStack> out = new ArrayList<>();
        Item[] tipos = {Items.f_42589_, Items.f_42736_, Items.f_42739_};
        for (Potion mana : List.of(ModPociones.MANA, ModPociones.MANA_FUERTE))
            for (Item m : tipos) out.add(pocion(m, mana));
        // Caldero: resultados de cada reactivo con sus pociones de entrada
        Item panal = Items.f_42784_, miel = Items.f_42787_, slime = Items.f_42518_;
        // The azufre item is looked up by its trotumanmod id rather than through a constant.
        Item azufre = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("trotumanmod", "azufre"));
        Item poc = Items.f_42589_, arr = Items.f_42736_;
        // Each call adds one result or none, so the number of stacks after the six mana ones
        // depends on what Alquimia.resolver accepts.
        caldero(out, panal, pocion(poc, Potions.f_43581_));
        caldero(out, panal, pocion(poc, Potions.f_43613_));
        caldero(out, panal, pocion(poc, ModPociones.MANA));
        caldero(out, miel, pocion(poc, Potions.f_43591_), pocion(poc, Potions.f_43613_));
        caldero(out, miel, pocion(poc, Potions.f_43604_), pocion(poc, Potions.f_43622_));
        caldero(out, miel, pocion(arr, Potions.f_43581_), pocion(arr, Potions.f_43588_));
        caldero(out, azufre, pocion(arr, Potions.f_43581_));
        caldero(out, azufre, pocion(arr, Potions.f_43583_));
        caldero(out, ModItems.ECTOPLASMA, pocion(arr, Potions.f_43588_));
        // Each of the four potions is tried with slime on its own.
        for (Potion dañina : List.of(Potions.f_43585_, Potions.f_43616_, Potions.f_43594_, Potions.f_43583_))
            caldero(out, slime, pocion(poc, dañina));
        return out;
    }

    private static ItemStack pocion(Item tipo, Potion p) {
        return PotionContents.createItemStack(tipo, p);
    }

    private static void caldero(List<ItemStack> out, Item reactivo, ItemStack... pociones) {
        // resolver receives the input potions and a single reactant stack. A result is added only
        // when present, as its salida passed through m_255036_(1).
        Alquimia.resolver(List.of(pociones), new ItemStack(reactivo))
                .ifPresent(r -> out.add(r.salida().m_255036_(1)));
    }

    /**
     * Matches by class only. In getModItems it runs after the armour, egg and block checks, so any
     * item reaching it is none of those.
     */
    private static boolean esArma(Item item) {
        return item instanceof VaritaItem || item instanceof HammerItem || item instanceof ThunderSwordItem
                || item instanceof CustomFishingRodItem || item instanceof DadoItem
                || item instanceof TieredItem
                || item instanceof ArmorItem;
    }

    /** Slot de la pieza (0 casco, 1 torso, 2 piernas, 3 botas) o -1 si no es armadura equipable. */
    private static int slotArmadura(Item item) {
        if (item instanceof ArmorItem ai) {
            EquipmentSlot slot = ai.m_40402_();
            // Any slot other than the four listed yields -1. Such an ArmorItem then falls through
            // to the later checks, where esArma places it among the weapons.
            return slot == EquipmentSlot.HEAD ? 0 : slot == EquipmentSlot.CHEST ? 1
                    : slot == EquipmentSlot.LEGS ? 2 : slot == EquipmentSlot.FEET ? 3 : -1;
        }
        return -1;
    }

    private static boolean esConsumible(Item item) {
        // An item counts as consumable if m_41472_() is true or its path starts with
        // arrojable_pocion.
        return item.m_41472_() || pathDe(item).startsWith("arrojable_pocion");
    }

    private static String pathDe(Item item) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item);
        // Returns an empty string when the item has no registry key, so prefix checks on the
        // result simply fail.
        return id == null ? "" : id.m_135815_();
    }

    public static void registerItemGroups() {
        // Only logs. Calling it still initialises the class, which builds its static lists.
        TrotumanMod.LOGGER.info("Registering Item Groups for trotumanmod");
    }
}

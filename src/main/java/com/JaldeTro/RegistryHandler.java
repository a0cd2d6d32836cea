/*
 * Registers the mod's blocks and items during Forge registry events, finding them by reflection
 * instead of listing them. Blocks come from the static Block fields of ModBlocks, named by
 * lower-casing the field name and applying REGISTRY_NAME_OVERRIDES. registerBlocks assigns those
 * names, and registerItems reads them back to build one ItemBlock per non-crop block. It then
 * creates every @ObjectHolder item of ModItems and finally links the three crop blocks to seed and
 * harvest items looked up in the item registry. registerItems therefore depends on registerBlocks
 * having already named the blocks.
 */
package com.JaldeTro;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.custom.ModCropBlock;
import com.JaldeTro.item.ModItemFactory;
import com.JaldeTro.item.ModItemGroups;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.custom.ModSpawnEggItem;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.LogManager;

/**
 * Both handlers are static methods, so the class-level subscriber annotation is enough to put them
 * on the event bus.
 */
@Mod.EventBusSubscriber(modid = "trotumanmod")
public class RegistryHandler {

    // Nombres de campo en ModBlocks cuyo registry name es distinto (typos y alias).
    private static final Map<String, String> REGISTRY_NAME_OVERRIDES = new HashMap<>();

    // Mapeo de nombre de item de huevo de invocacion -> path del entity id.
    private static final Map<String, String> SPAWN_EGG_ENTITIES = new HashMap<>();

    static {
        // === Typos en el nombre de algunos bloques ===
        REGISTRY_NAME_OVERRIDES.put("granga_algas", "granja_algas");
        // Keys are lower-cased ModBlocks field names and values are the registry paths actually
        // used; a field missing from this map keeps its lower-cased name.
        REGISTRY_NAME_OVERRIDES.put("granga_cana", "granja_cana");
        REGISTRY_NAME_OVERRIDES.put("granga_lana", "granja_lana");
        REGISTRY_NAME_OVERRIDES.put("granga_pollos", "granja_pollos");
        REGISTRY_NAME_OVERRIDES.put("hongo_sapling", "hongobrillante_sapling");
        REGISTRY_NAME_OVERRIDES.put("crista_block", "crystal_block");
        REGISTRY_NAME_OVERRIDES.put("dust_block_4_azul", "4_azul");
        REGISTRY_NAME_OVERRIDES.put("dust_block_4_rojo", "4_rojo");

        // === Cultivos: se registran sin el sufijo _crop ===
        REGISTRY_NAME_OVERRIDES.put("brote_raiz_vacio_crop", "brote_raiz_vacio");
        // Because these crops register under the plain names, items with those names are not
        // blocked in registerItems step 2; they are created there and later used as harvests.
        REGISTRY_NAME_OVERRIDES.put("flor_ether_crop", "flor_ether");
        REGISTRY_NAME_OVERRIDES.put("mazorca_crop", "mazorca");

        // === Catalogo de huevos de invocacion ===
        // Clave: nombre del item (debe existir en ModItems / assets). Valor: entity id.
        SPAWN_EGG_ENTITIES.put("zapallo_asesino_spawn_egg", "zapallo_asessino");
        SPAWN_EGG_ENTITIES.put("rata_pequena_spawn_egg", "rata");
        // The key's wording does not follow the entity path here: the plain rata egg spawns
        // rata_grande, while rata_pequena spawns rata.
        SPAWN_EGG_ENTITIES.put("rata_spawn_egg", "rata_grande");
        SPAWN_EGG_ENTITIES.put("fantasma", "fantasma");
        // The king and plain egg of each colour both spawn the same espada entity, so several keys
        // share one value.
        SPAWN_EGG_ENTITIES.put("templario_azul_rey_spawn_egg", "templario_azul_espada");
        SPAWN_EGG_ENTITIES.put("templario_morado_rey_spawn_egg", "templario_morado_espada");
        SPAWN_EGG_ENTITIES.put("templario_naranja_rey_spawn_egg", "templario_naranja_espada");
        SPAWN_EGG_ENTITIES.put("templario_verde_rey_spawn_egg", "templario_verde_espada");
        SPAWN_EGG_ENTITIES.put("templario_azul_spawn_egg", "templario_azul_espada");
        SPAWN_EGG_ENTITIES.put("templario_morado_spawn_egg", "templario_morado_espada");
        SPAWN_EGG_ENTITIES.put("templario_naranja_spawn_egg", "templario_naranja_espada");
        SPAWN_EGG_ENTITIES.put("templario_verde_spawn_egg", "templario_verde_espada");

        // Resto de huevos donde el entity id es el MISMO nombre del item (quitando el sufijo "_spawn_egg").
        String[] mismoNombre = {
                "trotuman", "bruja", "gigante", "fire_wolf", "zombie_amigo", "creeper_amigo",
                "diamond_chicken", "cabeza_zombie", "enano", "orco_verde", "orco_naranja",
                "orco_pequeno_verde", "orco_pequeno_naranja", "zombie_sin_cabeza", "fantasma_fuego",
                "fantasma_desierto", "arana_madre", "arana_madre_desierto", "arana_madre_infierno",
                "arana_pequena", "arana_pequena_desierto", "arana_pequena_fuego", "arana_gigante",
                "archidemonio", "ciclope", "enderman_blanco", "escarabajo", "escarabajo_bosque_magico",
                "escarabajo_desierto", "escarabajo_nieve", "golem_piedra", "hombre_lobo",
                "hombre_lobo_humano", "mini_golem", "momia_jefe", "momia_normal", "muerte", "cazador",
                "ladron", "pirata", "mago", "npc_neutral", "npc_pacifico", "templario_clasico",
                "templario_azul_hacha", "templario_azul_arco", "templario_morado_hacha",
                "templario_morado_arco", "templario_naranja_hacha", "templario_naranja_arco",
                "templario_verde_hacha", "templario_verde_arco"
        };
        // Each entry gets the suffix added only to the key, e.g. "bruja" becomes "bruja_spawn_egg"
        // mapped to "bruja".
        for (String p : mismoNombre) {
            SPAWN_EGG_ENTITIES.put(p + "_spawn_egg", p);
        }
    }

    /**
     * Runs once per registry event over the reflected ModBlocks map; entries whose field holds
     * null are skipped.
     */
    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // Bloques definidos en ModBlocks (lectura via reflexion)
        for (Map.Entry<String, Block> e : getModBlocks().entrySet()) {
            Block block = e.getValue();
            if (block == null) continue;
            String name = e.getKey();
            // Aplicar correccion de typo si corresponde
            String registryName = REGISTRY_NAME_OVERRIDES.containsKey(name) ? REGISTRY_NAME_OVERRIDES.get(name) : name;
            // A block that already has a registry name keeps it, so the computed or overridden
            // name is ignored for it.
            if (block.getRegistryName() == null) block.setRegistryName(TrotumanMod.MOD_ID, registryName);
            // If this call throws, the same dotted key ("trotumanmod.<name>") is passed to
            // setUnlocalizedName found by reflection, and a failure there is swallowed too.
            try { block.func_149663_c(TrotumanMod.MOD_ID + "." + registryName); } catch (Throwable t) {
                try { Block.class.getMethod("setUnlocalizedName", String.class).invoke(block, TrotumanMod.MOD_ID + "." + registryName); } catch (Throwable ignored) {}
            }
            // A failure to assign the creative tab is ignored so the block is still registered.
            try { block.func_149647_a(ModItemGroups.TROTUMAN_TAB); } catch (Throwable t) { /* ignore */ }
            event.getRegistry().register(block);
        }
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // 1) Crear ItemBlock automaticos para cada bloque registrado.
        //    Excluir los crops; sus items se crean aparte abajo.
        Set<String> blockNames = new HashSet<>();
        for (Map.Entry<String, Block> e : getModBlocks().entrySet()) {
            Block b = e.getValue();
            // Registry names are read back from the blocks, which registerBlocks set; a block
            // still without a name gets no ItemBlock.
            if (b == null || b.getRegistryName() == null) continue;
            String registryName = b.getRegistryName().func_110623_a();
            // Crop blocks are matched by identity and left out of blockNames, so step 2 may create
            // items under their registry names.
            if (b == ModBlocks.FLOR_ETHER_CROP || b == ModBlocks.BROTE_RAIZ_VACIO_CROP || b == ModBlocks.MAZORCA_CROP) continue;
            blockNames.add(registryName);
            ItemBlock ib = new ItemBlock(b);
            ib.setRegistryName(b.getRegistryName());
            // The item reuses the block's translation key; any exception leaves the item's default
            // key.
            try { ib.func_77655_b(b.func_149739_a()); } catch (Throwable t) {}
            event.getRegistry().register(ib);
        }

        // 2) Registrar items declarados en ModItems (campos con @ObjectHolder), salvo los
        //    que ya son items generados por bloque. Se crean con ModItemFactory o con un tipo por defecto.
        List<String> objectHolderNames = getObjectHolderItemNames();
        // Seeding with the block names means an @ObjectHolder name that matches a block's registry
        // path is skipped, because its ItemBlock already exists.
        Set<String> registered = new HashSet<>(blockNames);
        // Huevos cuyo entityId sale del catalogo (SPAWN_EGG_ENTITIES).
        int spawnEggs = 0;
        for (String name : objectHolderNames) {
            // Adding the name before creating the item also drops duplicate @ObjectHolder values,
            // so each name is registered once.
            if (name == null || registered.contains(name)) continue;
            registered.add(name);
            // A non-null factory result always takes precedence; the fallbacks below apply only
            // when it returns null. A catalogued egg is counted either way.
            Item created = (Item) ModItemFactory.create(name);
            String entityPath = SPAWN_EGG_ENTITIES.get(name);
            if (created != null) {
                if (entityPath != null) spawnEggs++;
            } else {
                // Semillas: ItemBlock que coloca el bloque de cultivo
                if ("semilla_flor_ether".equals(name)) {
                    // Seeds are ItemBlocks of the crop block, so using a seed places the crop.
                    created = new ItemBlock(ModBlocks.FLOR_ETHER_CROP);
                } else if ("semilla_raiz_vacio".equals(name)) {
                    created = new ItemBlock(ModBlocks.BROTE_RAIZ_VACIO_CROP);
                } else if (entityPath != null) {
                    // The egg's entity id is the catalog path under the mod namespace, e.g.
                    // "trotumanmod:bruja".
                    created = new ModSpawnEggItem(new ResourceLocation(TrotumanMod.MOD_ID, entityPath));
                    spawnEggs++;
                } else {
                    // Names with no factory result and no special case become plain items.
                    created = new Item();
                }
            }
            // Every branch above leaves created non-null, so naming, translation key and tab are
            // applied uniformly.
            created.setRegistryName(TrotumanMod.MOD_ID, name);
            created.func_77655_b(TrotumanMod.MOD_ID + "." + name);
            created.func_77637_a(ModItemGroups.TROTUMAN_TAB);
            event.getRegistry().register(created);
        }

        // 3) Vincular semillas y cosechas en los cultivos
        Item semillaFlorEther = (Item) event.getRegistry().getValue(new ResourceLocation(TrotumanMod.MOD_ID, "semilla_flor_ether"));
        Item florEther = (Item) event.getRegistry().getValue(new ResourceLocation(TrotumanMod.MOD_ID, "flor_ether"));
        Item semillaBrote = (Item) event.getRegistry().getValue(new ResourceLocation(TrotumanMod.MOD_ID, "semilla_raiz_vacio"));
        Item broteVacio = (Item) event.getRegistry().getValue(new ResourceLocation(TrotumanMod.MOD_ID, "raiz_vacio"));
        ((ModCropBlock) ModBlocks.FLOR_ETHER_CROP).setSeed(semillaFlorEther).setCrop(florEther);
        ((ModCropBlock) ModBlocks.BROTE_RAIZ_VACIO_CROP).setSeed(semillaBrote).setCrop(broteVacio);

        // mazorca: cultivo sin semilla dedicada -> items/mazorca es a la vez semilla y cosecha
        Item mazorca = (Item) event.getRegistry().getValue(new ResourceLocation(TrotumanMod.MOD_ID, "mazorca"));
        ((ModCropBlock) ModBlocks.MAZORCA_CROP).setSeed(mazorca).setCrop(mazorca);

        // The count covers factory-built items and fallback eggs whose name appears in
        // SPAWN_EGG_ENTITIES.
        LogManager.getLogger(TrotumanMod.MOD_ID).info("[SpawnEggs] " + spawnEggs + " huevos de invocacion funcionales registrados");
    }

    /**
     * Entity ids (paths) de las entidades que tienen huevo de invocacion.
     */
    public static Set<String> getSpawnEggEntityPaths() {
        // Copying the values into a new set merges shared paths, such as the two eggs for each
        // templario espada, and keeps callers from changing the catalog.
        return new HashSet<>(SPAWN_EGG_ENTITIES.values());
    }

    // ------------------ helpers ------------------

    private static Map<String, Block> getModBlocks() {
        // LinkedHashMap keeps the order in which the fields are returned, and putIfAbsent keeps
        // the first field when two names lower-case to the same key.
        Map<String, Block> map = new LinkedHashMap<>();
        try {
            Class<?> modBlocksClass = ModBlocks.class;
            // getDeclaredFields includes private fields, hence the setAccessible call before
            // reading each static value.
            for (Field f : modBlocksClass.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && Block.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    Object v = f.get(null);
                    if (v instanceof Block) {
                        String name = fieldToRegistryName(f.getName());
                        map.putIfAbsent(name, (Block) v);
                    }
                }
            }
        } catch (Throwable t) {
            // Any exception ends the scan; the blocks gathered so far are still returned.
            t.printStackTrace();
        }
        return map;
    }

    private static List<String> getObjectHolderItemNames() {
        List<String> names = new ArrayList<>();
        try {
            Class<?> modItemsClass = ModItems.class;
            for (Field f : modItemsClass.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && Item.class.isAssignableFrom(f.getType())) {
                    GameRegistry.ObjectHolder oh = f.getAnnotation(GameRegistry.ObjectHolder.class);
                    if (oh != null) {
                        String v = oh.value();
                        // v es típicamente "trotumanmod:<name>"; extraer nombre
                        if (v == null || v.isEmpty()) continue;
                        // Only the text after the first colon is kept, e.g.
                        // "trotumanmod:flor_ether" becomes "flor_ether"; a value without a colon
                        // is used as is.
                        if (v.contains(":")) {
                            names.add(v.substring(v.indexOf(':') + 1));
                        } else {
                            names.add(v);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // As with the block scan, an exception returns only the names read before it.
            t.printStackTrace();
        }
        return names;
    }

    /**
     * Locale.ROOT keeps lower-casing independent of the default locale, so FLOR_ETHER_CROP always
     * maps to flor_ether_crop.
     */
    private static String fieldToRegistryName(String fieldName) {
        // NOMBRE_CAMPO -> nombre_campo
        return fieldName.toLowerCase(Locale.ROOT);
    }
}

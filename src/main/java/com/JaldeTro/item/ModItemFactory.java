/*
 * Maps item registry names to suppliers in a static table and builds an item on demand: create
 * looks the name up and runs its supplier. The static block fills the table once, when the class
 * loads, with food, tools, armor, wands, pieces, miscellany and spawn eggs. Loops derive the
 * armor, piece and egg names from arrays and an enum. Because construction waits in suppliers,
 * tool materials and blocks are read at create time, not at class load. Private helpers share the
 * tool-material lookup, armor construction and the name-to-armor-material switch.
 */
package com.JaldeTro.item;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.entity.custom.PiezaEntity;
import com.JaldeTro.item.custom.CubetaDeQuesoItem;
import com.JaldeTro.item.custom.DadoItem;
import com.JaldeTro.item.custom.GemaArcanaPulidaItem;
import com.JaldeTro.item.custom.GuiaHechiceroItem;
import com.JaldeTro.item.custom.HammerItem;
import com.JaldeTro.item.custom.HozMalditaItem;
import com.JaldeTro.item.custom.ItemInvocacionDemonio;
import com.JaldeTro.item.custom.ItemInvocacionMuerte;
import com.JaldeTro.item.custom.MagicMirrorItem;
import com.JaldeTro.item.custom.ModSwordItem;
import com.JaldeTro.item.custom.PapaKillItem;
import com.JaldeTro.item.custom.PiezaItem;
import com.JaldeTro.item.custom.PotionGuideBookItem;
import com.JaldeTro.item.custom.StructureMapItem;
import com.JaldeTro.item.custom.TemplarioReySpawnEggItem;
import com.JaldeTro.item.custom.ThunderSwordItem;
import com.JaldeTro.item.custom.VaritaItem;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSeedFood;
import net.minecraft.item.ItemSpade;
import net.minecraft.util.ResourceLocation;

/**
 * Construye items simples por nombre mediante una tabla de factorias.
 * Centraliza las declaraciones altamente repetitivas (comida, herramientas,
 * armaduras, varitas y spawn eggs).
 */
public final class ModItemFactory {

    /**
     * Keyed by registry name. Since add uses put, registering a name twice keeps only the later
     * supplier, with no error, so the order of the static block decides which one wins.
     */
    private static final Map<String, Supplier<Item>> FACTORIES = new HashMap<>();

    /**
     * Private, so the class is used only through its static create method.
     */
    private ModItemFactory() {
    }

    static {
        // ===== COMIDA =====
        add("trotugalleta", ModFoodComponents::trotugalleta);
        add("trotuleche", ModFoodComponents::trotuleche);
        add("trotumanzana", ModFoodComponents::trotumanzana);
        add("sandwich", ModFoodComponents::sandwich);
        add("bacon", ModFoodComponents::baconCooked);
        add("beer", ModFoodComponents::beer);
        add("french_fries", ModFoodComponents::frenchFries);
        add("hamburger", ModFoodComponents::hamburger);
        add("hotdog", ModFoodComponents::hotdog);
        add("pizza", ModFoodComponents::pizza);
        add("popcorn", ModFoodComponents::popcorn);
        add("queso", ModFoodComponents::queso);
        add("salchicha", ModFoodComponents::salchicha);
        add("salchicha_cruda", ModFoodComponents::salchichaCruda);
        add("bacon_crudo", ModFoodComponents::baconCruda);
        add("venda", ModFoodComponents::vendaLimpia);
        add("papa", PapaKillItem::new);
        add("cubeta_de_queso", CubetaDeQuesoItem::new);
        add("mazorca", () -> new ItemSeedFood(3, 0.3F, ModBlocks.MAZORCA_CROP, Blocks.field_150458_ak));

        // ===== ARMAS / HERRAMIENTAS =====
        add("trotuespada", () -> new ModSwordItem(trotu(), 3.0F, -2.4F));
        add("lanza_orco", () -> new ModSwordItem(trotu(), 4.0F, -2.5F));
        add("hoz_de_la_muerte", () -> new ModSwordItem(trotu(), 5.0F, -2.4F));
        add("thunder_sword", () -> new ThunderSwordItem(trotu(), 3.0F, -2.4F));
        // The empty braces make an anonymous subclass, so the pickaxe is built through a subclass
        // rather than ItemPickaxe itself.
        add("trotu_pico", () -> new ItemPickaxe(trotu()) {});
        add("pico_enano", () -> new ItemPickaxe(trotu()) {
            {
                // This instance initializer runs after the ItemPickaxe constructor, so it
                // overwrites whatever that constructor put in field_77865_bY. trotu() is called
                // again here, which reads the supplier a second time.
                this.field_77865_bY = 2.0F + trotu().func_78000_c();
            }
        });
        // The second argument is 6.0F plus the material's func_78000_c() result. If that returned
        // 2.0F, the axe would get 8.0F. The battle axe below uses the same sum with a base of
        // 7.0F.
        add("trotu_hacha", () -> new ItemAxe(trotu(), 6.0F + trotu().func_78000_c(), -3.0F) {});
        add("hacha_de_batalla_enano", () -> new ItemAxe(trotu(), 7.0F + trotu().func_78000_c(), -3.1F) {});
        add("trotu_pala", () -> new ItemSpade(trotu()));
        add("diamond_hammer", () -> new HammerItem(ModToolMaterials.DIAMOND_HAMMER.get(), 14f, -3.4F, 2800));
        add("iron_hammer", () -> new HammerItem(trotu(), 10f, -3.2F, 1000));
        add("hoz_de_la_muerte_maldita", HozMalditaItem::new);

        // ===== ARMADURAS =====
        String[][] armorSets = {
                {"medieval", "casco_medieval", "peto_medieval", "pantalon_medieval", "botas_medievales"},
                {"elite", "casco_elite", "peto_elite", "pantalon_elite", "botas_elite"},
                {"invisible", "casco_invisible", "peto_invisible", "pantalon_invisible", "botas_invisible"},
                {"fundida", "casco_fundido", "peto_fundido", "pantalon_fundido", "botas_fundidas"}
        };
        // This order must match columns 1 to 4 of each armorSets row: head, chest, legs, feet.
        EntityEquipmentSlot[] slots = {
                EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST,
                EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET
        };
        // Each row holds a material key and then four item names, so every row needs exactly five
        // entries. A shorter row throws ArrayIndexOutOfBoundsException during class
        // initialization.
        for (String[] set : armorSets) {
            final String material = set[0];
            for (int i = 0; i < slots.length; i++) {
                // The slot is copied into a final local because the lambda cannot capture the
                // changing index i.
                final EntityEquipmentSlot slot = slots[i];
                // Worked example: for the "elite" row with i = 2, this registers "pantalon_elite"
                // with the LEGS slot. The material is resolved through armorMaterial only when
                // create runs.
                add(set[i + 1], () -> armor(armorMaterial(material), slot));
            }
        }

        // ===== VARITAS =====
        add("varita_basica_tier1", () -> new VaritaItem(20, 1));
        add("varita_basica_tier2", () -> new VaritaItem(30, 1));
        add("varita_basica_tier3", () -> new VaritaItem(40, 1));
        add("varita_congelacion", () -> new VaritaItem(20, 2));
        add("varita_curacion", () -> new VaritaItem(20, 3));
        add("varita_explosiva", () -> new VaritaItem(5, 11));
        add("varita_fuego", () -> new VaritaItem(20, 4));
        add("varita_invocacion_zombie", () -> new VaritaItem(20, 5));
        add("varita_invocacion_creeper", () -> new VaritaItem(20, 13));
        add("varita_levitar", () -> new VaritaItem(20, 12));
        add("varita_luz", () -> new VaritaItem(20, 14));
        add("varita_muerte", () -> new VaritaItem(20, 1));
        add("varita_rayos", () -> new VaritaItem(20, 7));
        add("varita_sombras", () -> new VaritaItem(20, 15, 10));
        add("varita_telarana", () -> new VaritaItem(20, 8));
        add("varita_tormenta_arena", () -> new VaritaItem(20, 0));
        add("varita_veneno", () -> new VaritaItem(20, 9));
        add("varita_vision", () -> new VaritaItem(20, 6));

        // ===== PIEZAS =====
        for (PiezaEntity.PieceVariant variant : PiezaEntity.PieceVariant.values()) {
            // One item per enum constant, named by getItemName, so adding a constant adds an item
            // here. Two constants returning the same name would leave only the last one
            // registered.
            final PiezaEntity.PieceVariant v = variant;
            add(v.getItemName(), () -> new PiezaItem(v));
        }

        // ===== MISCELANEA =====
        add("dado_lanzable", DadoItem::new);
        add("enchiridion", PotionGuideBookItem::new);
        add("guia_hechicero", GuiaHechiceroItem::new);
        add("espejo_magico", MagicMirrorItem::new);
        add("generador_mapa", StructureMapItem::new);
        add("gema_arcana_pulida", GemaArcanaPulidaItem::new);
        add("item_invocacion_demonio", ItemInvocacionDemonio::new);
        add("item_invocacion_muerte", ItemInvocacionMuerte::new);
        // Each create call builds a fresh plain Item and returns it through stack1, so the two
        // names never share an instance.
        add("tomo_prohibido", () -> stack1(new Item()));
        add("pergamino_prohibido", () -> stack1(new Item()));

        // ===== SPAWN EGGS PERSONALIZADOS =====
        for (String color : new String[]{"azul", "morado", "naranja", "verde"}) {
            // For "azul", the item is "templario_azul_rey_spawn_egg" and the egg points at the
            // entity id trotumanmod:templario_azul_espada.
            final String entity = "templario_" + color + "_espada";
            add("templario_" + color + "_rey_spawn_egg", () -> new TemplarioReySpawnEggItem(
                    new ResourceLocation("trotumanmod", entity)));
        }
    }

    /** @return un nuevo item simple para {@code name} o null si no hay fabrica registrada. */
    public static Item create(String name) {
        // An unknown name, or null, finds no supplier, and create returns null instead of
        // throwing. Callers must check for that.
        Supplier<Item> factory = FACTORIES.get(name);
        return factory != null ? factory.get() : null;
    }

    private static void add(String name, Supplier<Item> factory) {
        FACTORIES.put(name, factory);
    }

    /**
     * Reads ModToolMaterials.TROTU_TOOL.get() anew on every call instead of caching it.
     */
    private static Item.ToolMaterial trotu() {
        return ModToolMaterials.TROTU_TOOL.get();
    }

    private static Item armor(ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
        return new ItemArmor(material, 0, slot);
    }

    /**
     * Returns the result of func_77625_d(1) on the item, which create then hands out.
     */
    private static Item stack1(Item item) {
        return item.func_77625_d(1);
    }

    /**
     * Maps the material keys from armorSets to ModArmorMaterials constants.
     */
    private static ItemArmor.ArmorMaterial armorMaterial(String name) {
        switch (name) {
            case "elite":
                return ModArmorMaterials.ELITE;
            case "invisible":
                return ModArmorMaterials.INVISIBLE;
            case "fundida":
                return ModArmorMaterials.FUNDIDA;
            // Any unmatched key falls back to MEDIEVAL, and the "medieval" rows rely on this
            // default. A misspelled key would silently get MEDIEVAL too.
            default:
                return ModArmorMaterials.MEDIEVAL;
        }
    }
}

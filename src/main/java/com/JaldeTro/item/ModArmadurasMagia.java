/*
 * Builds and registers the magic armor sets as part of static initialization. Each Conjunto field
 * calls conjunto, which computes a rarity, creates four ArmaduraMagicaItem pieces through pieza,
 * registers them with Platform.register and appends the set to CONJUNTOS. The per-set
 * ArmorMaterial comes from material, which fills the per-slot defense map and derives an equipment
 * asset key under ModArmorMaterials.ROOT_ID. Static fields initialize top to bottom, so the repair
 * tags and the CONJUNTOS list must stay above the set fields that use them. Without that order,
 * conjunto would add to a null list.
 */
package com.JaldeTro.item;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.compat.ArmorMaterial;
import com.JaldeTro.compat.ArmorType;
import com.JaldeTro.compat.EquipmentAsset;
import com.JaldeTro.item.custom.ArmaduraMagicaItem;
import com.JaldeTro.platform.Platform;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

// Conjuntos de armadura mágica de 4 piezas cada uno; se reparan con los tags
// REPARA_SEDA, REPARA_ASTRALITA y REPARA_ANIMA o con tags comunes.
public final class ModArmadurasMagia {

    private ModArmadurasMagia() {
    }

    /**
     * These tag keys are read by the material calls below, so they must be initialized first.
     */
    public static final TagKey<Item> REPARA_SEDA = tag("repara_seda_arcana");
    public static final TagKey<Item> REPARA_ASTRALITA = tag("repara_astralita");
    public static final TagKey<Item> REPARA_ANIMA = tag("repara_anima");

    /**
     * nivel is the tier, and conjunto uses it to pick the rarity shared by all four pieces.
     */
    public record Conjunto(String clave, ArmaduraMagicaItem.Linea linea, int nivel,
                           Item casco, Item peto, Item pantalon, Item botas) {
        /**
         * Returns a fixed-order, unmodifiable list: helmet, chestplate, leggings, boots.
         */
        public List<Item> todas() {
            return List.of(casco, peto, pantalon, botas);
        }
    }

    /**
     * Filled by conjunto in declaration order, from NOVICIO to JARDINERO, which makes ten sets.
     */
    public static final List<Conjunto> CONJUNTOS = new ArrayList<>();

    /**
     * The arguments to material are: durability, then defense for boots, leggings, chestplate and
     * helmet, then enchantability, equip sound, toughness, repair tag and asset suffix. Here that
     * gives boots 1, leggings 2, chestplate 3 and helmet 1.
     */
    public static final Conjunto NOVICIO = conjunto("novicio", ArmaduraMagicaItem.Linea.MAGO, 1,
            material(5, 1, 2, 3, 1, 15, SoundEvents.f_11678_, 0.0f,
                    TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("c", "leathers")), "novicio"),
            "capucha_de_novicio", "tunica_de_novicio", "calzas_de_novicio", "botas_de_novicio");

    public static final Conjunto MAGO = conjunto("mago", ArmaduraMagicaItem.Linea.MAGO, 2,
            material(10, 1, 3, 4, 1, 18, SoundEvents.f_11678_, 0.0f,
                    REPARA_SEDA, "mago"),
            "sombrero_de_mago", "tunica_de_mago", "calzas_de_mago", "botas_de_mago");

    public static final Conjunto SABIO = conjunto("sabio", ArmaduraMagicaItem.Linea.MAGO, 3,
            material(15, 2, 4, 5, 2, 22, SoundEvents.f_11678_, 0.0f,
                    REPARA_ASTRALITA, "sabio"),
            "capucha_del_sabio", "atuendo_del_sabio", "calzas_del_sabio", "botas_del_sabio");

    /**
     * Shares tier 3 and its UNCOMMON rarity with SABIO, but has durability 18 against 15,
     * toughness 1.0 and lower enchantability.
     */
    public static final Conjunto MAGO_DE_BATALLA = conjunto("mago_de_batalla", ArmaduraMagicaItem.Linea.MAGO, 3,
            material(18, 2, 5, 6, 2, 15, SoundEvents.f_11677_, 1.0f,
                    REPARA_ASTRALITA, "mago_de_batalla"),
            "yelmo_del_mago_de_batalla", "peto_del_mago_de_batalla",
            "grebas_del_mago_de_batalla", "botas_del_mago_de_batalla");

    public static final Conjunto BRUJO = conjunto("brujo", ArmaduraMagicaItem.Linea.MAGO, 4,
            material(22, 2, 5, 6, 2, 25, SoundEvents.f_11678_, 1.0f,
                    REPARA_ASTRALITA, "brujo"),
            "sombrero_del_brujo", "vestiduras_del_brujo", "calzas_del_brujo", "botas_del_brujo");

    /**
     * This is the first INVOCADOR set, and it is repaired with the common c:ingots/iron tag
     * instead of a trotumanmod tag.
     */
    public static final Conjunto ACOLITO = conjunto("acolito", ArmaduraMagicaItem.Linea.INVOCADOR, 1,
            material(12, 1, 3, 4, 1, 12, SoundEvents.f_11672_, 0.0f,
                    TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("c", "ingots/iron")), "acolito"),
            "capucha_del_acolito", "cota_del_acolito", "grebas_del_acolito", "botas_del_acolito");

    public static final Conjunto SEPULTURERO = conjunto("sepulturero", ArmaduraMagicaItem.Linea.INVOCADOR, 2,
            material(15, 1, 4, 5, 1, 15, SoundEvents.f_11678_, 0.0f,
                    REPARA_SEDA, "sepulturero"),
            "capucha_del_sepulturero", "tunica_del_sepulturero",
            "calzas_del_sepulturero", "botas_del_sepulturero");

    public static final Conjunto ANIMA = conjunto("anima", ArmaduraMagicaItem.Linea.INVOCADOR, 3,
            material(18, 2, 5, 6, 2, 18, SoundEvents.f_11677_, 0.0f,
                    REPARA_ANIMA, "anima"),
            "yelmo_de_anima", "armadura_de_anima", "grebas_de_anima", "botas_de_anima");

    public static final Conjunto SENOR_DE_LAS_ALMAS = conjunto("senor_de_las_almas", ArmaduraMagicaItem.Linea.INVOCADOR, 4,
            material(25, 3, 6, 7, 3, 20, SoundEvents.f_11679_, 1.0f,
                    REPARA_ANIMA, "senor_de_las_almas"),
            "corona_del_senor_de_las_almas", "manto_del_senor_de_las_almas",
            "grebas_del_senor_de_las_almas", "botas_del_senor_de_las_almas");

    /**
     * This is the only tier-5 set, so it is the only one that reaches the EPIC branch in conjunto.
     */
    public static final Conjunto JARDINERO = conjunto("jardinero", ArmaduraMagicaItem.Linea.INVOCADOR, 5,
            material(25, 3, 6, 7, 3, 22, SoundEvents.f_11678_, 1.0f,
                    REPARA_ANIMA, "jardinero"),
            "sombrero_del_jardinero", "vestiduras_del_jardinero",
            "calzas_del_jardinero", "botas_del_jardinero");

    /**
     * Only builds a key in the trotumanmod namespace and does not check that the tag has entries.
     */
    private static TagKey<Item> tag(String name) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("trotumanmod", name));
    }

    /**
     * Defense is taken in the order boots, leggings, chestplate, helmet, which is the reverse of
     * conjunto's piece order. Swapping arguments silently moves defense between slots.
     */
    private static ArmorMaterial material(int durabilidad, int botas, int pantalon,
                                          int peto, int casco, int encantar,
                                          SoundEvent sonido,
                                          float dureza, TagKey<Item> reparar, String asset) {
        EnumMap<ArmorType, Integer> defensa = new EnumMap<>(ArmorType.class);
        defensa.put(ArmorType.BOOTS, botas);
        defensa.put(ArmorType.LEGGINGS, pantalon);
        defensa.put(ArmorType.CHESTPLATE, peto);
        defensa.put(ArmorType.HELMET, casco);
        // For example, the suffix "sabio" gives trotumanmod:magia_sabio under the equipment_asset
        // root.
        ResourceKey<EquipmentAsset> clave = ResourceKey.m_135785_(ModArmorMaterials.ROOT_ID,
                new ResourceLocation("trotumanmod", "magia_" + asset));
        // The float after toughness is 0.0f for every magic set.
        return new ArmorMaterial(durabilidad, defensa, encantar, sonido, dureza, 0.0f, reparar, clave);
    }

    private static Conjunto conjunto(String clave, ArmaduraMagicaItem.Linea linea, int nivel,
                                     ArmorMaterial material,
                                     String casco, String peto, String pantalon, String botas) {
        // Tier 2 or less, including 0 or negative values, gives COMMON, 3 gives UNCOMMON, 4 gives
        // RARE, and 5 or more gives EPIC.
        Rarity rareza = nivel <= 2 ? Rarity.COMMON : nivel == 3 ? Rarity.UNCOMMON : nivel == 4 ? Rarity.RARE : Rarity.EPIC;
        // Arguments are evaluated left to right, so the pieces are registered helmet first and
        // boots last, before the record exists.
        Conjunto c = new Conjunto(clave, linea, nivel,
                pieza(casco, material, ArmorType.HELMET, linea, nivel, clave, rareza),
                pieza(peto, material, ArmorType.CHESTPLATE, linea, nivel, clave, rareza),
                pieza(pantalon, material, ArmorType.LEGGINGS, linea, nivel, clave, rareza),
                pieza(botas, material, ArmorType.BOOTS, linea, nivel, clave, rareza));
        // The set is added only after all four registrations succeed. If pieza throws, the set is
        // never listed and the exception escapes the static initializer.
        CONJUNTOS.add(c);
        return c;
    }

    private static Item pieza(String name, ArmorMaterial material, ArmorType tipo,
                              ArmaduraMagicaItem.Linea linea, int nivel, String clave, Rarity rareza) {
        ResourceLocation id = new ResourceLocation("trotumanmod", name);
        // Each piece's maximum damage comes from the material for its own slot, so the four pieces
        // of a set can differ.
        Item.Properties p = new Item.Properties().m_41503_(material.durability(tipo)).m_41497_(rareza);
        // The name passed to conjunto becomes the item id trotumanmod:<name>, and the registered
        // Item is what the Conjunto stores.
        return Platform.register(BuiltInRegistries.f_257033_, id,
                new ArmaduraMagicaItem(p, material, tipo, linea, nivel, clave));
    }

    /**
     * Only logs the set count, which is 10 here. Calling it forces class initialization, which
     * runs every registration above.
     */
    public static void registrar() {
        TrotumanMod.LOGGER.info("Magia: {} armaduras", CONJUNTOS.size());
    }
}

/*
 * Defines the equipment asset keys and ArmorMaterial constants for the non-magic armor as static
 * fields. ROOT_ID is the root for every key here and for the magic set keys built in
 * ModArmadurasMagia. MEDIEVAL, ELITE, INVISIBLE and FUNDIDA share the MEDIEVAL_REPAIR tag and vary
 * in durability, defense, enchantability, sound and the two floats. The five templario materials
 * come from one helper and differ only in asset key.
 */
package com.JaldeTro.item;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.compat.ArmorMaterial;
import com.JaldeTro.compat.ArmorType;
import com.JaldeTro.compat.EquipmentAsset;
import com.JaldeTro.util.ModTags;

import java.util.EnumMap;

import net.minecraft.Util;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;

public class ModArmorMaterials {
    /**
     * A ResourceLocation with no namespace resolves to minecraft, so the root is
     * minecraft:equipment_asset.
     */
    public static final ResourceKey<? extends Registry<EquipmentAsset>> ROOT_ID = ResourceKey.m_135788_(new ResourceLocation("equipment_asset"));
    public static final ResourceKey<EquipmentAsset> MEDIEVAL_KEY = ResourceKey.m_135785_(ROOT_ID, new ResourceLocation("trotumanmod", "medieval"));
    public static final ResourceKey<EquipmentAsset> ELITE_KEY = ResourceKey.m_135785_(ROOT_ID, new ResourceLocation("trotumanmod", "elite"));
    public static final ResourceKey<EquipmentAsset> INVISIBLE_KEY = ResourceKey.m_135785_(ROOT_ID, new ResourceLocation("trotumanmod", "invisible"));

    public static final ResourceKey<EquipmentAsset> FUNDIDA_KEY = ResourceKey.m_135785_(ROOT_ID, new ResourceLocation("trotumanmod", "fundida"));

    public static final ResourceKey<EquipmentAsset> TEMPLARIO_AZUL_KEY = ResourceKey.m_135785_(ROOT_ID, new ResourceLocation("trotumanmod", "templario_azul"));
    public static final ResourceKey<EquipmentAsset> TEMPLARIO_MORADO_KEY = ResourceKey.m_135785_(ROOT_ID, new ResourceLocation("trotumanmod", "templario_morado"));
    public static final ResourceKey<EquipmentAsset> TEMPLARIO_NARANJA_KEY = ResourceKey.m_135785_(ROOT_ID, new ResourceLocation("trotumanmod", "templario_naranja"));
    public static final ResourceKey<EquipmentAsset> TEMPLARIO_VERDE_KEY = ResourceKey.m_135785_(ROOT_ID, new ResourceLocation("trotumanmod", "templario_verde"));
    public static final ResourceKey<EquipmentAsset> TEMPLARIO_ROJO_KEY = ResourceKey.m_135785_(ROOT_ID, new ResourceLocation("trotumanmod", "templario_rojo"));
    /**
     * Util.m_137469_ hands the new EnumMap to the lambda and returns it, so the defense map is
     * filled inline. The keys above must stay declared before these materials because fields
     * initialize in order. MEDIEVAL totals 3+6+6+3 = 18 defense.
     */
    public static final ArmorMaterial MEDIEVAL = new ArmorMaterial(340, Util.m_137469_(new EnumMap<>(ArmorType.class), map -> {
        map.put(ArmorType.BOOTS, 3);
        map.put(ArmorType.LEGGINGS, 6);
        map.put(ArmorType.CHESTPLATE, 6);
        map.put(ArmorType.HELMET, 3);
    }), 15, SoundEvents.f_11677_, 0.0F, 0.0F, ModTags.Items.MEDIEVAL_REPAIR, MEDIEVAL_KEY);
    /**
     * Identical to MEDIEVAL except for enchantability (9 against 15) and the asset key.
     */
    public static final ArmorMaterial ELITE = new ArmorMaterial(340, Util.m_137469_(new EnumMap<>(ArmorType.class), map -> {
        map.put(ArmorType.BOOTS, 3);
        map.put(ArmorType.LEGGINGS, 6);
        map.put(ArmorType.CHESTPLATE, 6);
        map.put(ArmorType.HELMET, 3);
    }), 9, SoundEvents.f_11677_, 0.0F, 0.0F, ModTags.Items.MEDIEVAL_REPAIR, ELITE_KEY);
    /**
     * Has the same 2/5/6/2 defense spread as the templario materials, but durability 240 and the
     * MEDIEVAL_REPAIR tag.
     */
    public static final ArmorMaterial INVISIBLE = new ArmorMaterial(240, Util.m_137469_(new EnumMap<>(ArmorType.class), map -> {
        map.put(ArmorType.BOOTS, 2);
        map.put(ArmorType.LEGGINGS, 5);
        map.put(ArmorType.CHESTPLATE, 6);
        map.put(ArmorType.HELMET, 2);
    }), 9, SoundEvents.f_11677_, 0.0F, 0.0F, ModTags.Items.MEDIEVAL_REPAIR, INVISIBLE_KEY);
    /**
     * The only material in this class with nonzero values in both float slots (0.2 and 0.1). A
     * full set totals 4+7+9+4 = 24 defense.
     */
    public static final ArmorMaterial FUNDIDA = new ArmorMaterial(750, Util.m_137469_(new EnumMap<>(ArmorType.class), map -> {
        map.put(ArmorType.BOOTS, 4);
        map.put(ArmorType.LEGGINGS, 7);
        map.put(ArmorType.CHESTPLATE, 9);
        map.put(ArmorType.HELMET, 4);
    }), 15, SoundEvents.f_11679_, 0.2f, 0.1f, ModTags.Items.MEDIEVAL_REPAIR, FUNDIDA_KEY);

    // Armadura templaria clásica: mismo material para cada color.
    public static final ArmorMaterial TEMPLARIO_AZUL = templarioClasico(TEMPLARIO_AZUL_KEY);
    public static final ArmorMaterial TEMPLARIO_MORADO = templarioClasico(TEMPLARIO_MORADO_KEY);
    public static final ArmorMaterial TEMPLARIO_NARANJA = templarioClasico(TEMPLARIO_NARANJA_KEY);
    public static final ArmorMaterial TEMPLARIO_VERDE = templarioClasico(TEMPLARIO_VERDE_KEY);
    public static final ArmorMaterial TEMPLARIO_ROJO = templarioClasico(TEMPLARIO_ROJO_KEY);

    /**
     * Each call builds a new material and map, so the five colors share values but not instances.
     * Durability is 15, against 240 to 750 above, and repair uses the common c:ingots/iron tag.
     */
    private static ArmorMaterial templarioClasico(ResourceKey<EquipmentAsset> key) {
        return new ArmorMaterial(15, Util.m_137469_(new EnumMap<>(ArmorType.class), map -> {
            map.put(ArmorType.BOOTS, 2);
            map.put(ArmorType.LEGGINGS, 5);
            map.put(ArmorType.CHESTPLATE, 6);
            map.put(ArmorType.HELMET, 2);
        }), 9, SoundEvents.f_11677_, 0.0F, 0.0F,
                TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("c", "ingots/iron")), key);
    }
    /**
     * Only logs, but calling it forces this class to initialize every constant above.
     */
    public static void registerArmorMaterials(){
        TrotumanMod.LOGGER.info("Registering Armor Materials for trotumanmod");
    }
}

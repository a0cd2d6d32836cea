/*
 * Adapts a defense map keyed by ArmorType to the game's armor material interface. The constructor
 * converts each key to its vanilla type and builds the name from the toString of
 * assetId.m_135782_(). Durability for a piece is the piece's multiplier times the base factor,
 * through ArmorType.getDurability.
 */
package com.JaldeTro.compat;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Material de armadura construido a partir de defensas por {@link ArmorType},
 * expuesto como {@code net.minecraft.world.item.ArmorMaterial}.
 */
public final class ArmorMaterial implements net.minecraft.world.item.ArmorMaterial {

  private final int durability;
  private final Map<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
  private final int enchantmentValue;
  private final SoundEvent equipSound;
  private final float toughness;
  private final float knockbackResistance;
  private final TagKey<Item> repairIngredient;
  private final String name;

  public ArmorMaterial(int durability, Map<ArmorType, Integer> defense, int enchantmentValue,
                       SoundEvent equipSound, float toughness, float knockbackResistance,
                       TagKey<Item> repairIngredient, ResourceKey<EquipmentAsset> assetId) {
    this.durability = durability;
    // Copies entries into the EnumMap keyed by vanilla type; the caller's map is not kept.
    defense.forEach((k, v) -> this.defense.put(k.vanilla(), v));
    this.enchantmentValue = enchantmentValue;
    this.equipSound = equipSound;
    this.toughness = toughness;
    this.knockbackResistance = knockbackResistance;
    this.repairIngredient = repairIngredient;
    this.name = assetId.m_135782_().toString();
  }

  public net.minecraft.world.item.ArmorMaterial holder() { return this; }
  public int durability() { return durability; }
  /**
   * Example: a factor of 15 for CHESTPLATE gives 16 × 15 = 240.
   */
  public int durability(ArmorType type) { return type.getDurability(durability); }

  // -- Contrato de net.minecraft.world.item.ArmorMaterial --------------
  @Override
  public int m_266425_(ArmorItem.Type type) {
    // Maps the vanilla type back to ArmorType by a linear search. A type with no ArmorType entry
    // falls back to the raw factor.
    for (ArmorType t : ArmorType.values()) {
      if (t.vanilla() == type) return t.getDurability(durability);
    }
    return durability;
  }

  @Override
  public int m_7366_(ArmorItem.Type type) {
    // Pieces missing from the defense map give 0.
    return defense.getOrDefault(type, 0);
  }

  @Override
  public int m_6646_() {
    return enchantmentValue;
  }

  @Override
  public SoundEvent m_7344_() {
    return equipSound;
  }

  @Override
  public Ingredient m_6230_() {
    // Builds a new Ingredient from the tag on each call.
    return Ingredient.m_204132_(repairIngredient);
  }

  @Override
  public String m_6082_() {

    return name;
  }

  @Override
  public float m_6651_() {
    return toughness;
  }

  @Override
  public float m_6649_() {
    return knockbackResistance;
  }
}

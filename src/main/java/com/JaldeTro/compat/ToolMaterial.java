package com.JaldeTro.compat;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Material de herramienta a partir del tag de bloques que NO puede minar,
 * sus usos, velocidad, bonus de daño, encantabilidad y el tag de reparacion;
 * expuesto como {@link Tier}.
 */
public record ToolMaterial(TagKey<Block> incorrectBlocksForDrops, int durability, float speed,
                           float attackDamageBonus, int enchantmentValue, TagKey<Item> repairItems)
    implements Tier {

  // -- Contrato de net.minecraft.world.item.Tier ------------------------
  @Override
  public int m_6609_() {
    return durability;
  }

  @Override
  public float m_6624_() {
    return speed;
  }

  @Override
  public float m_6631_() {
    return attackDamageBonus;
  }

  /**
   * Nivel de minado segun el tag: incorrect_for_wooden/gold 0, stone 1, iron
   * 2, diamond 3, netherite 4.
   */
  @Override
  public int m_6604_() {
    String path = incorrectBlocksForDrops.f_203868_().m_135815_();
    if (path.contains("netherite")) return 4;
    if (path.contains("diamond")) return 3;
    if (path.contains("iron")) return 2;
    if (path.contains("stone")) return 1;
    return 0;
  }

  @Override
  public int m_6601_() {
    return enchantmentValue;
  }

  @Override
  public Ingredient m_6282_() {
    // A new Ingredient is built from the tag on every call, like ArmorMaterial.
    return Ingredient.m_204132_(repairItems);
  }
}

package com.JaldeTro.compat;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;

/**
 * Pieza de armadura, asociada a su {@code ArmorItem.Type} vanilla.
 */
public enum ArmorType {
  /**
   * Declaration order must match the hitPoints array in getDurability.
   */
  HELMET(ArmorItem.Type.HELMET),
  CHESTPLATE(ArmorItem.Type.CHESTPLATE),
  LEGGINGS(ArmorItem.Type.LEGGINGS),
  BOOTS(ArmorItem.Type.BOOTS);

  private final ArmorItem.Type vanilla;

  ArmorType(ArmorItem.Type vanilla) {
    this.vanilla = vanilla;
  }

  /** Tipo vanilla equivalente. */
  public ArmorItem.Type vanilla() {
    return this.vanilla;
  }

  /** Ranura de equipo de esta pieza. */
  public EquipmentSlot getSlot() {
    return this.vanilla.m_266308_();
  }

  /**
   * Durabilidad de esta pieza: multiplicador propio de la pieza (casco 11,
   * peto 16, grebas 15, botas 13) por el factor del material.
   */
  public int getDurability(int factor) {
    // Indexed by ordinal, so reordering the constants swaps durabilities and adding one overflows
    // the array. BOOTS with factor 15 gives 195.
    int[] hitPoints = {11, 16, 15, 13};
    return hitPoints[this.ordinal()] * factor;
  }
}

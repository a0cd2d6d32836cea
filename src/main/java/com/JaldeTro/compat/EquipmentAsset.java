package com.JaldeTro.compat;

/**
 * Tipo marcador para las claves de recurso de los materiales de armadura.
 */
public final class EquipmentAsset {

  /**
   * Never instantiated; it serves only as the type argument of ResourceKey<EquipmentAsset>.
   */
  private EquipmentAsset() {
  }
}

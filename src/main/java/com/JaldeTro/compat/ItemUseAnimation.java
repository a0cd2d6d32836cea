package com.JaldeTro.compat;

/** Animaciones de uso de un objeto. */
public enum ItemUseAnimation {
  /**
   * Declaration order fixes each ordinal. Consumable defaults to EAT, and defaultDrink uses DRINK.
   */
  NONE,
  EAT,
  DRINK,
  BLOCK,
  BOW,
  SPEAR,
  CROSSBOW,
  SPYGLASS,
  TOOT_HORN,
  BRUSH,
  BUNDLE
}

package com.JaldeTro.compat;

/**
 * Comportamientos comunes de consumo.
 */
public final class Consumables {

  private Consumables() {
  }

  /** Consumo por defecto: animacion de comer. */
  public static Consumable.Builder defaultFood() {
    // A new builder on each call, so callers can change it without affecting one another.
    return Consumable.builder();
  }

  /** Como el de comida, pero con animacion de beber. */
  public static Consumable.Builder defaultDrink() {
    // Only the animation differs; the time keeps the 1.6-second default.
    return Consumable.builder().animation(ItemUseAnimation.DRINK);
  }
}

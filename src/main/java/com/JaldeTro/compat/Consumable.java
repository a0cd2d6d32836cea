/*
 * Immutable consumption setup built through Builder, which starts at 1.6 seconds with the EAT
 * animation. build() copies the effect list, so calls to onConsume made later do not reach a
 * record that is already built. List.copyOf rejects null entries.
 */
package com.JaldeTro.compat;

import java.util.ArrayList;
import java.util.List;

/**
 * Comportamiento de consumo: tiempo, animacion y efectos.
 */
public record Consumable(float consumeSeconds, ItemUseAnimation animation,
                         List<ApplyStatusEffectsConsumeEffect> onConsumeEffects) {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    /**
     * ItemCompat.food marks anything under 1.6 seconds as fast food, so the default is not fast.
     */
    private float seconds = 1.6f;
    private ItemUseAnimation animation = ItemUseAnimation.EAT;
    private final List<ApplyStatusEffectsConsumeEffect> effects = new ArrayList<>();

    public Builder consumeSeconds(float s) {
      this.seconds = s;
      return this;
    }

    public Builder animation(ItemUseAnimation a) {
      this.animation = a;
      return this;
    }

    public Builder onConsume(ApplyStatusEffectsConsumeEffect e) {
      this.effects.add(e);
      return this;
    }

    /** No-op: el sonido se ignora. */
    public Builder sound(Object sonido) {
      return this;
    }

    /** No-op: el valor se ignora. */
    public Builder hasConsumeParticles(boolean ignored) {
      return this;
    }

    public Consumable build() {
      // The builder keeps its own list and can be built again after more effects are added.
      return new Consumable(this.seconds, this.animation, List.copyOf(this.effects));
    }
  }
}

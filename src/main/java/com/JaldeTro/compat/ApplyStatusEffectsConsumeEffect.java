package com.JaldeTro.compat;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Efecto al consumir: aplica una lista de efectos con una probabilidad dada.
 */
public record ApplyStatusEffectsConsumeEffect(List<MobEffectInstance> effects, float probability) {

  public ApplyStatusEffectsConsumeEffect(MobEffectInstance effect, float probability) {
    // Wraps the single effect in an immutable one-element list; List.of throws on a null effect.
    this(List.of(effect), probability);
  }

  public ApplyStatusEffectsConsumeEffect(MobEffectInstance effect) {
    // Probability 1.0F.
    this(List.of(effect), 1.0F);
  }
}

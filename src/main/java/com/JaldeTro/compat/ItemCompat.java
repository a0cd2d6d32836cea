package com.JaldeTro.compat;

import com.mojang.datafixers.util.Pair;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Utilidades de construccion de objetos. */
public final class ItemCompat {

  private ItemCompat() {
  }

  /**
   * Copia las propiedades de {@code food} y anade los efectos del
   * {@code consumable}; un consumo de menos de 1.6 segundos marca la comida
   * como rapida.
   */
  public static Item.Properties food(Item.Properties props, FoodProperties food,
                                     com.JaldeTro.compat.Consumable consumable) {
    // A new builder is filled from food's values and flags, leaving food itself unchanged.
    FoodProperties.Builder b = new FoodProperties.Builder()
        .m_38760_(food.m_38744_())
        .m_38758_(food.m_38745_());
    if (food.m_38747_()) {
      b.m_38765_();
    }
    if (food.m_38746_()) {
      b.m_38757_();
    }
    // Fast if food already is, or if consumption is under 1.6 s. 0.8 s counts as fast; exactly 1.6
    // does not.
    if (food.m_38748_() || consumable.consumeSeconds() < 1.6f) {
      b.m_38766_();
    }
    for (Pair<MobEffectInstance, Float> par : food.m_38749_()) {
      // Food's own effects keep their original probabilities.
      b.effect(par::getFirst, par.getSecond());
    }
    for (ApplyStatusEffectsConsumeEffect extra : consumable.onConsumeEffects()) {
      for (MobEffectInstance inst : extra.effects()) {
        // Consumable effects come after food's own. Each supplier call returns a new copy of inst,
        // with the record's shared probability.
        b.effect(() -> new MobEffectInstance(inst), extra.probability());
      }
    }
    return props.m_41489_(b.m_38767_());
  }

  /** Envuelve un resultado y el objeto en un {@link InteractionResultHolder}. */
  public static InteractionResultHolder<ItemStack> holder(InteractionResult r, ItemStack stack) {
    return new InteractionResultHolder<>(r, stack);
  }
}

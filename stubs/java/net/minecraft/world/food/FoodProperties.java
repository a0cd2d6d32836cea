// Stand-in for Minecraft's FoodProperties: nutrition, saturation, flags and the effects eating gives (Forge keeps them as suppliers).
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean isMeat;
    private final boolean canAlwaysEat;
    private final boolean fastFood;
    private final List<Pair<Supplier<MobEffectInstance>, Float>> effects;

    FoodProperties(Builder b) {
        this.nutrition = b.nutrition;
        this.saturationModifier = b.saturationModifier;
        this.isMeat = b.isMeat;
        this.canAlwaysEat = b.canAlwaysEat;
        this.fastFood = b.fastFood;
        this.effects = List.copyOf(b.effects);
    }

    /** getNutrition */
    public int m_38744_() { return nutrition; }

    /** getSaturationModifier */
    public float m_38745_() { return saturationModifier; }

    /** isMeat */
    public boolean m_38746_() { return isMeat; }

    /** canAlwaysEat */
    public boolean m_38747_() { return canAlwaysEat; }

    /** isFastFood */
    public boolean m_38748_() { return fastFood; }

    /** getEffects: each effect (a new instance from its supplier) with its chance */
    public List<Pair<MobEffectInstance, Float>> m_38749_() {
        List<Pair<MobEffectInstance, Float>> out = new ArrayList<>();
        for (Pair<Supplier<MobEffectInstance>, Float> p : effects) {
            out.add(Pair.of(p.getFirst() == null ? null : p.getFirst().get(), p.getSecond()));
        }
        return out;
    }

    /** FoodProperties.Builder */
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean isMeat;
        private boolean canAlwaysEat;
        private boolean fastFood;
        private final List<Pair<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        /** nutrition */
        public Builder m_38760_(int n) { this.nutrition = n; return this; }

        /** saturationMod */
        public Builder m_38758_(float s) { this.saturationModifier = s; return this; }

        /** meat */
        public Builder m_38757_() { this.isMeat = true; return this; }

        /** alwaysEat */
        public Builder m_38765_() { this.canAlwaysEat = true; return this; }

        /** fast */
        public Builder m_38766_() { this.fastFood = true; return this; }

        /** Forge: effect(Supplier, probability) */
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(Pair.of(effect, probability));
            return this;
        }

        /** build */
        public FoodProperties m_38767_() { return new FoodProperties(this); }
    }
}

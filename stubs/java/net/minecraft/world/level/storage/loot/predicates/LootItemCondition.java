// Stand-in for Minecraft's LootItemCondition: a test on the loot context.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    /** LootItemCondition.Builder */
    @FunctionalInterface
    interface Builder {
        /** build */
        LootItemCondition m_6409_();

        /** or (Mojang name; only the stand-in calls it): this condition or the other */
        default AnyOfCondition.Builder or(Builder other) { return new AnyOfCondition.Builder(this, other); }

        /** invert (Mojang name; only the stand-in calls it) */
        default Builder invert() {
            Builder self = this;
            return () -> new InvertedLootItemCondition(self.m_6409_());
        }
    }
}

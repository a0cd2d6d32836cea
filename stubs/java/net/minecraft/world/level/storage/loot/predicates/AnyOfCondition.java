// Stand-in for Minecraft's AnyOfCondition: holds when one of its terms does.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.LootContext;

public record AnyOfCondition(List<LootItemCondition> terms) implements LootItemCondition {
    @Override
    public boolean test(LootContext context) {
        for (LootItemCondition c : terms) if (c.test(context)) return true;
        return false;
    }

    /** AnyOfCondition.Builder */
    public static class Builder implements LootItemCondition.Builder {
        private final List<LootItemCondition.Builder> terms = new ArrayList<>();

        public Builder(LootItemCondition.Builder... terms) { this.terms.addAll(List.of(terms)); }

        @Override
        public Builder or(LootItemCondition.Builder other) {
            terms.add(other);
            return this;
        }

        @Override
        public LootItemCondition m_6409_() {
            List<LootItemCondition> built = new ArrayList<>();
            for (LootItemCondition.Builder b : terms) built.add(b.m_6409_());
            return new AnyOfCondition(built);
        }
    }
}

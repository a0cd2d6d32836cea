// Stand-in for Minecraft's LootPool: entries picked by weight, a number of rolls, pool conditions and functions.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;
    private final List<LootItemFunction> functions;
    private final NumberProvider rolls;
    private final NumberProvider bonusRolls;

    LootPool(List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions, List<LootItemFunction> functions,
             NumberProvider rolls, NumberProvider bonusRolls) {
        this.entries = entries;
        this.conditions = conditions;
        this.functions = functions;
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
    }

    /** lootPool */
    public static Builder m_79043_() { return new Builder(); }

    /** The pool's entries. */
    public List<LootPoolEntryContainer> entries() { return entries; }

    /** The pool's conditions. */
    public List<LootItemCondition> conditions() { return conditions; }

    /** The functions run on every stack of the pool. */
    public List<LootItemFunction> functions() { return functions; }

    /** The number of rolls. */
    public NumberProvider rolls() { return rolls; }

    /** The extra rolls per point of luck. */
    public NumberProvider bonusRolls() { return bonusRolls; }

    /** addRandomItems: rolls the pool when its conditions pass */
    public void m_79053_(Consumer<ItemStack> out, LootContext context) {
        for (LootItemCondition c : conditions) if (!c.test(context)) return;
        Consumer<ItemStack> sink = stack -> {
            for (LootItemFunction f : functions) stack = f.apply(stack, context);
            out.accept(stack);
        };
        int n = rolls.m_142683_(context) + Mth.m_14143_(bonusRolls.m_142688_(context) * context.m_78945_());
        for (int i = 0; i < n; i++) addRandomItem(sink, context);
    }

    private void addRandomItem(Consumer<ItemStack> out, LootContext context) {
        RandomSource random = context.m_230907_();
        List<LootPoolSingletonContainer> candidates = new ArrayList<>();
        int total = 0;
        List<LootPoolSingletonContainer> expanded = new ArrayList<>();
        for (LootPoolEntryContainer e : entries) e.expand(context, expanded::add);
        for (LootPoolSingletonContainer s : expanded) {
            int w = s.m_7067_(context.m_78945_());
            if (w > 0) {
                candidates.add(s);
                total += w;
            }
        }
        if (candidates.isEmpty()) return;
        if (candidates.size() == 1) {
            candidates.get(0).m_6941_(out, context);
            return;
        }
        int pick = random.m_188503_(total);
        for (LootPoolSingletonContainer s : candidates) {
            pick -= s.m_7067_(context.m_78945_());
            if (pick < 0) {
                s.m_6941_(out, context);
                return;
            }
        }
    }

    /** LootPool.Builder */
    public static class Builder implements net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder<Builder>,
            net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder<Builder> {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        /**
         * Unlike Minecraft's builder, this one has no setBonusRolls, so every pool it builds keeps
         * zero bonus rolls and luck never adds a roll: floor(0 × luck) is 0.
         */
        private NumberProvider bonusRolls = ConstantValue.m_165692_(0.0F);

        /** setRolls */
        public Builder m_165133_(NumberProvider rolls) { this.rolls = rolls; return this; }

        /** add */
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry.m_7170_()); return this; }

        /** when */
        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.m_6409_()); return this; }

        /** apply */
        public Builder m_79078_(LootItemFunction.Builder function) { functions.add(function.m_7453_()); return this; }

        @Override
        public Builder unwrap() { return this; }

        /** build */
        public LootPool m_79082_() {
            // Minecraft's build throws when rolls is null; this stub builds the pool anyway, so a
            // null passed to setRolls only fails later, when the pool is rolled.
            return new LootPool(List.copyOf(entries), List.copyOf(conditions), List.copyOf(functions), rolls, bonusRolls);
        }
    }
}

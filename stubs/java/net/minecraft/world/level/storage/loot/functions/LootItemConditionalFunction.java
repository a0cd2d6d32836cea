// Stand-in for Minecraft's LootItemConditionalFunction: a loot function that runs only when its conditions pass.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    protected final LootItemCondition[] f_80675_;

    protected LootItemConditionalFunction(LootItemCondition[] conditions) { this.f_80675_ = conditions; }

    @Override
    public final ItemStack apply(ItemStack stack, LootContext context) {
        for (LootItemCondition c : f_80675_) if (!c.test(context)) return stack;
        return m_7372_(stack, context);
    }

    /** run */
    protected abstract ItemStack m_7372_(ItemStack stack, LootContext context);

    /** The function's conditions. */
    public java.util.List<LootItemCondition> conditions() { return java.util.List.of(f_80675_); }

    /** simpleBuilder: a builder that makes the function from its conditions */
    public static Builder<?> m_80683_(java.util.function.Function<LootItemCondition[], LootItemFunction> constructor) {
        return new DummyBuilder(constructor);
    }

    private static final class DummyBuilder extends Builder<DummyBuilder> {
        private final java.util.function.Function<LootItemCondition[], LootItemFunction> constructor;

        DummyBuilder(java.util.function.Function<LootItemCondition[], LootItemFunction> constructor) { this.constructor = constructor; }

        @Override
        public LootItemFunction m_7453_() { return constructor.apply(m_80699_()); }
    }

    /** LootItemConditionalFunction.Builder: a function builder that takes conditions */
    public abstract static class Builder<T extends Builder<T>> implements LootItemFunction.Builder,
            net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder<T> {
        private final java.util.List<LootItemCondition> conditions = new java.util.ArrayList<>();

        /** when */
        @SuppressWarnings("unchecked")
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return (T) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T unwrap() { return (T) this; }

        /** getConditions */
        protected LootItemCondition[] m_80699_() { return conditions.toArray(new LootItemCondition[0]); }
    }
}

// Stand-in for Minecraft's LootPoolEntryContainer: a pool entry with its conditions; it expands into the entries that can be picked.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    protected final LootItemCondition[] f_79636_;

    protected LootPoolEntryContainer(LootItemCondition[] conditions) { this.f_79636_ = conditions; }

    /** canRun: every condition passes */
    public final boolean m_79639_(LootContext context) {
        for (LootItemCondition c : f_79636_) if (!c.test(context)) return false;
        return true;
    }

    /** getType */
    public abstract LootPoolEntryType m_6751_();

    /** The entry's conditions. */
    public List<LootItemCondition> conditions() { return List.of(f_79636_); }

    /** expand (Mojang name; only the stand-in calls it): hands on the entries that may be picked; false when none. */
    public boolean expand(LootContext context, Consumer<LootPoolSingletonContainer> out) {
        if (!m_79639_(context) || !(this instanceof LootPoolSingletonContainer self)) return false;
        out.accept(self);
        return true;
    }

    /** LootPoolEntryContainer.Builder */
    public abstract static class Builder<T extends Builder<T>> implements net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder<T> {
        private final List<LootItemCondition> conditions = new ArrayList<>();

        protected abstract T m_6897_();

        @Override
        public T unwrap() { return m_6897_(); }

        /** when */
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return m_6897_();
        }

        protected LootItemCondition[] m_79651_() { return conditions.toArray(new LootItemCondition[0]); }

        /** otherwise (Mojang name; only the stand-in calls it): this entry, or else the other */
        public AlternativesEntry.Builder otherwise(Builder<?> other) {
            return new AlternativesEntry.Builder(this, other);
        }

        /** build */
        public abstract LootPoolEntryContainer m_7170_();
    }
}

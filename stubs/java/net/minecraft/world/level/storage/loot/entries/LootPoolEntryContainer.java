// Stand-in for Minecraft's LootPoolEntryContainer: a pool entry with its conditions.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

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

    /** LootPoolEntryContainer.Builder */
    public abstract static class Builder<T extends Builder<T>> {
        private final List<LootItemCondition> conditions = new ArrayList<>();

        protected abstract T m_6897_();

        /** when */
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return m_6897_();
        }

        protected LootItemCondition[] m_79651_() { return conditions.toArray(new LootItemCondition[0]); }

        /** build */
        public abstract LootPoolEntryContainer m_7170_();
    }
}

// Stand-in for Minecraft's AlternativesEntry: the first child entry whose conditions pass is the one that may be picked.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class AlternativesEntry extends LootPoolEntryContainer {
    private final List<LootPoolEntryContainer> children;

    public AlternativesEntry(List<LootPoolEntryContainer> children, LootItemCondition[] conditions) {
        super(conditions);
        this.children = List.copyOf(children);
    }

    /** The children, in the order they are tried. */
    public List<LootPoolEntryContainer> children() { return children; }

    @Override
    public LootPoolEntryType m_6751_() { return LootPoolEntries.f_79623_; }

    @Override
    public boolean expand(LootContext context, Consumer<LootPoolSingletonContainer> out) {
        if (!m_79639_(context)) return false;
        for (LootPoolEntryContainer child : children) if (child.expand(context, out)) return true;
        return false;
    }

    /** AlternativesEntry.Builder */
    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        /**
         * Unlike Minecraft's builder, this one does not override otherwise to append to this list,
         * so calling otherwise here nests this builder inside a new AlternativesEntry; the first
         * passing child still wins.
         */
        private final List<LootPoolEntryContainer.Builder<?>> children = new ArrayList<>();

        public Builder(LootPoolEntryContainer.Builder<?>... children) { this.children.addAll(List.of(children)); }

        @Override
        protected Builder m_6897_() { return this; }

        @Override
        public LootPoolEntryContainer m_7170_() {
            List<LootPoolEntryContainer> built = new ArrayList<>();
            for (LootPoolEntryContainer.Builder<?> b : children) built.add(b.m_7170_());
            return new AlternativesEntry(built, m_79651_());
        }
    }
}

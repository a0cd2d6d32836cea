// Stand-in for Minecraft's LootPoolSingletonContainer: an entry with a weight, a quality and functions that makes stacks.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected final int f_79675_;
    protected final int f_79676_;
    protected final LootItemFunction[] f_79677_;

    protected LootPoolSingletonContainer(int weight, int quality, LootItemCondition[] conditions, LootItemFunction[] functions) {
        super(conditions);
        this.f_79675_ = weight;
        this.f_79676_ = quality;
        this.f_79677_ = functions;
    }

    /** The entry's weight. */
    public int weight() { return f_79675_; }

    /** The entry's quality. */
    public int quality() { return f_79676_; }

    /** The functions run on the entry's stacks. */
    public List<LootItemFunction> functions() { return List.of(f_79677_); }

    /** createItemStack: the entry's stacks, before its functions */
    protected abstract void m_6948_(Consumer<ItemStack> out, LootContext context);

    /** getWeight: the weight raised by quality times luck */
    public int m_7067_(float luck) { return Math.max((int) Math.floor(f_79675_ + f_79676_ * luck), 0); }

    /** createItemStack with the entry's functions applied */
    public void m_6941_(Consumer<ItemStack> out, LootContext context) {
        m_6948_(stack -> {
            for (LootItemFunction f : f_79677_) stack = f.apply(stack, context);
            out.accept(stack);
        }, context);
    }

    /** simpleBuilder */
    public static Builder<?> m_79687_(EntryConstructor constructor) { return new DummyBuilder(constructor); }

    /** LootPoolSingletonContainer.EntryConstructor */
    @FunctionalInterface
    public interface EntryConstructor {
        /** build */
        LootPoolSingletonContainer m_79726_(int weight, int quality, LootItemCondition[] conditions, LootItemFunction[] functions);
    }

    /** LootPoolSingletonContainer.Builder */
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T>
            implements net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder<T> {
        protected int f_79678_ = 1;
        protected int f_79679_ = 0;
        private final List<LootItemFunction> functions = new ArrayList<>();

        /** apply */
        public T m_79078_(LootItemFunction.Builder function) {
            functions.add(function.m_7453_());
            return m_6897_();
        }

        protected LootItemFunction[] m_79684_() { return functions.toArray(new LootItemFunction[0]); }

        /** setWeight */
        public T m_79707_(int weight) {
            this.f_79678_ = weight;
            return m_6897_();
        }

        /** setQuality */
        public T m_79711_(int quality) {
            this.f_79679_ = quality;
            return m_6897_();
        }
    }

    static class DummyBuilder extends Builder<DummyBuilder> {
        private final EntryConstructor constructor;

        DummyBuilder(EntryConstructor constructor) { this.constructor = constructor; }

        @Override
        protected DummyBuilder m_6897_() { return this; }

        @Override
        public LootPoolEntryContainer m_7170_() { return constructor.m_79726_(f_79678_, f_79679_, m_79651_(), m_79684_()); }
    }
}

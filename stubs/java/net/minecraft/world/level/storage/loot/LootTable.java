// Stand-in for Minecraft's LootTable: pools rolled in order into a list of stacks, then the table's own functions.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class LootTable {
    /** EMPTY */
    public static final LootTable f_79105_ = new LootTable(List.of());

    private final List<LootPool> pools;
    private final List<LootItemFunction> functions;
    private final LootContextParamSet paramSet;

    public LootTable(List<LootPool> pools) { this(LootContextParamSets.f_81420_, pools, List.of()); }

    public LootTable(LootContextParamSet paramSet, List<LootPool> pools, List<LootItemFunction> functions) {
        this.paramSet = paramSet;
        this.pools = new ArrayList<>(pools);
        this.functions = List.copyOf(functions);
    }

    /** The functions run on every stack the pools give. */
    public List<LootItemFunction> functions() { return functions; }

    /** getParamSet: the kind of table (block, chest, entity...) */
    public LootContextParamSet m_79122_() { return paramSet; }

    /** Forge: addPool */
    public void addPool(LootPool pool) { pools.add(pool); }

    /** The pools, in roll order. */
    public List<LootPool> pools() { return pools; }

    /** lootTable */
    public static Builder m_79147_() { return new Builder(); }

    /** LootTable.Builder */
    public static class Builder implements net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder<Builder> {
        private final List<LootPool> pools = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private LootContextParamSet paramSet = LootContextParamSets.f_81420_;

        /** withPool */
        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.m_79082_());
            return this;
        }

        @Override
        public Builder unwrap() { return this; }

        /** apply: a function run on every stack of the table */
        public Builder m_79078_(LootItemFunction.Builder function) {
            functions.add(function.m_7453_());
            return this;
        }

        /** setParamSet */
        public Builder m_79165_(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        /** build */
        public LootTable m_79167_() { return new LootTable(paramSet, pools, functions); }
    }

    /** getRandomItemsRaw: every pool adds its rolls to the consumer */
    public void m_79131_(LootContext context, Consumer<ItemStack> out) {
        Consumer<ItemStack> sink = stack -> {
            for (LootItemFunction f : functions) stack = f.apply(stack, context);
            out.accept(stack);
        };
        for (LootPool pool : pools) pool.m_79053_(sink, context);
    }

    /** getRandomItems: the stacks of one roll of the table */
    public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
        ObjectArrayList<ItemStack> out = new ObjectArrayList<>();
        m_79131_(new LootContext(params, params.m_287182_().f_46441_), out::add);
        return out;
    }
}

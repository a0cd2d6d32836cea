// Stand-in for Minecraft's LootTable: pools rolled in order into a list of stacks.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;

public class LootTable {
    /** EMPTY */
    public static final LootTable f_79105_ = new LootTable(List.of());

    private final List<LootPool> pools;

    public LootTable(List<LootPool> pools) { this.pools = new ArrayList<>(pools); }

    /** Forge: addPool */
    public void addPool(LootPool pool) { pools.add(pool); }

    /** The pools, in roll order. */
    public List<LootPool> pools() { return pools; }

    /** LootTable.Builder */
    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();

        /** withPool */
        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.m_79082_());
            return this;
        }

        /** build */
        public LootTable m_79167_() { return new LootTable(pools); }
    }

    /** getRandomItemsRaw: every pool adds its rolls to the consumer */
    public void m_79131_(LootContext context, Consumer<ItemStack> out) {
        for (LootPool pool : pools) pool.m_79053_(out, context);
    }

    /** getRandomItems: the stacks of one roll of the table */
    public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
        ObjectArrayList<ItemStack> out = new ObjectArrayList<>();
        m_79131_(new LootContext(params, params.m_287182_().f_46441_), out::add);
        return out;
    }
}

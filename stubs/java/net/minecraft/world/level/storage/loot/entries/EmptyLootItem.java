// Stand-in for Minecraft's EmptyLootItem: an entry that gives nothing (a weighted chance of no drop).
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class EmptyLootItem extends LootPoolSingletonContainer {
    EmptyLootItem(int weight, int quality, LootItemCondition[] conditions, LootItemFunction[] functions) {
        super(weight, quality, conditions, functions);
    }

    @Override
    public LootPoolEntryType m_6751_() { return LootPoolEntries.f_79619_; }

    @Override
    public void m_6948_(Consumer<ItemStack> out, LootContext context) {
    }

    /** emptyItem */
    public static LootPoolSingletonContainer.Builder<?> m_79533_() { return m_79687_(EmptyLootItem::new); }
}

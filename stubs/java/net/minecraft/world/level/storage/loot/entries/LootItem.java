// Stand-in for Minecraft's LootItem: an entry that gives one stack of an item.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.Consumer;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem extends LootPoolSingletonContainer {
    private final Item item;

    LootItem(Item item, int weight, int quality, LootItemCondition[] conditions, LootItemFunction[] functions) {
        super(weight, quality, conditions, functions);
        this.item = item;
    }

    /** The item it gives. */
    public Item item() { return item; }

    @Override
    public LootPoolEntryType m_6751_() { return LootPoolEntries.f_79620_; }

    @Override
    public void m_6948_(Consumer<ItemStack> out, LootContext context) { out.accept(new ItemStack(item)); }

    /** lootTableItem */
    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        return m_79687_((w, q, c, f) -> new LootItem(item.m_5456_(), w, q, c, f));
    }
}

// Stand-in for Minecraft's LootPoolEntries: the entry kinds.
package net.minecraft.world.level.storage.loot.entries;

public class LootPoolEntries {
    /** EMPTY */
    public static final LootPoolEntryType f_79619_ = new LootPoolEntryType("minecraft:empty");
    /** ITEM */
    public static final LootPoolEntryType f_79620_ = new LootPoolEntryType("minecraft:item");
    /** ALTERNATIVES */
    public static final LootPoolEntryType f_79623_ = new LootPoolEntryType("minecraft:alternatives");
}

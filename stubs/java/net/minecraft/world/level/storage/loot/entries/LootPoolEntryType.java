// Stand-in for Minecraft's LootPoolEntryType: the kind of a loot pool entry.
package net.minecraft.world.level.storage.loot.entries;

public class LootPoolEntryType {
    private final String name;

    public LootPoolEntryType(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}

// Stand-in for Minecraft's LootPoolEntryType: only the members the mod calls.
package net.minecraft.world.level.storage.loot.entries;

public class LootPoolEntryType {
}

// Stand-in for Minecraft's LootPoolEntries: only the members the mod calls.
package net.minecraft.world.level.storage.loot.entries;

public class LootPoolEntries {
}

// Stand-in for Minecraft's LootPoolEntryContainer: only the members the mod calls.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolEntryContainer {
}

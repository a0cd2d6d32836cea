// Stand-in for Minecraft's LootPoolSingletonContainer: only the members the mod calls.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
}

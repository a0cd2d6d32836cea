// Stand-in for Minecraft's EmptyLootItem: only the members the mod calls.
package net.minecraft.world.level.storage.loot.entries;

public class EmptyLootItem extends LootPoolSingletonContainer {
}

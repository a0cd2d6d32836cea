// Stand-in for Minecraft's LootItem: only the members the mod calls.
package net.minecraft.world.level.storage.loot.entries;

public class LootItem extends LootPoolSingletonContainer {
}

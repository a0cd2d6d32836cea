// Stand-in for Minecraft's BlockLootSubProvider: only the members the mod calls.
package net.minecraft.data.loot;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
}

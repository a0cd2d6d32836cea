// Stand-in for Minecraft's LootTableSubProvider: only the members the mod calls.
package net.minecraft.data.loot;

public interface LootTableSubProvider {
}

// Stand-in for Minecraft's LootTableSubProvider: makes a group of loot tables for data generation.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public interface LootTableSubProvider {
    /** generate: hands each table, by id, to the output */
    void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output);
}

// Stand-in for Minecraft's LootDataManager: the server's loot tables by id (filled from data packs); an unknown id gives the empty table.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    /** getLootTable */
    public LootTable m_278676_(ResourceLocation id) { return tables.getOrDefault(id, LootTable.f_79105_); }

    /** Files a loot table under its id, as the data-pack loader does. */
    public void put(ResourceLocation id, LootTable table) { tables.put(id, table); }
}

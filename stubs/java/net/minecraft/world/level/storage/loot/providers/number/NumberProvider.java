// Stand-in for Minecraft's NumberProvider: a number rolled in a loot context.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.LootContext;

public interface NumberProvider {
    /** getFloat */
    float m_142688_(LootContext context);

    /** getInt */
    default int m_142683_(LootContext context) { return Math.round(m_142688_(context)); }
}

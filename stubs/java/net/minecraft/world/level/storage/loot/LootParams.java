// Stand-in for Minecraft's LootParams: the level and luck a loot table is rolled with.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
    private final ServerLevel level;
    private final float luck;

    public LootParams(ServerLevel level, float luck) {
        this.level = level;
        this.luck = luck;
    }

    /** getLevel */
    public ServerLevel m_287182_() { return level; }

    /** getLuck */
    public float m_287250_() { return luck; }

    /** LootParams.Builder */
    public static class Builder {
        private final ServerLevel level;
        private float luck;

        public Builder(ServerLevel level) { this.level = level; }

        /** withLuck */
        public Builder m_287239_(float luck) { this.luck = luck; return this; }

        /** create */
        public LootParams m_287235_() { return new LootParams(level, luck); }
    }
}

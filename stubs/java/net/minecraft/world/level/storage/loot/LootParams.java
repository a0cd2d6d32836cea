// Stand-in for Minecraft's LootParams: the level, luck and named values (broken state, tool...) a loot table is rolled with.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
    private final ServerLevel level;
    private final float luck;
    private final Map<LootContextParam<?>, Object> params;

    LootParams(ServerLevel level, float luck, Map<LootContextParam<?>, Object> params) {
        this.level = level;
        this.luck = luck;
        this.params = Map.copyOf(params);
    }

    /** getLevel */
    public ServerLevel m_287182_() { return level; }

    /** getLuck */
    public float m_287250_() { return luck; }

    /** getParamOrNull (Mojang name; only the stand-in reads it) */
    @SuppressWarnings("unchecked")
    public <T> T getParamOrNull(LootContextParam<T> param) { return (T) params.get(param); }

    /** LootParams.Builder */
    public static class Builder {
        private final ServerLevel level;
        private float luck;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) { this.level = level; }

        /** withOptionalParameter (Mojang name; only the stand-in calls it): a null value is left out */
        public <T> Builder withOptionalParameter(LootContextParam<T> param, T value) {
            if (value != null) params.put(param, value);
            return this;
        }

        /** create */
        public LootParams m_287235_() { return new LootParams(level, luck, params); }
    }
}

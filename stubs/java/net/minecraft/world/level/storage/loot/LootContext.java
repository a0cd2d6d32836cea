// Stand-in for Minecraft's LootContext: the level, luck, random and named values (state, tool...) a loot roll uses.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;

public class LootContext {
    private final LootParams params;
    private final RandomSource random;

    public LootContext(LootParams params, RandomSource random) {
        this.params = params;
        this.random = random;
    }

    /** getRandom */
    public RandomSource m_230907_() { return random; }

    /** getParamOrNull (Mojang name; only the stand-in reads it) */
    public <T> T getParamOrNull(net.minecraft.world.level.storage.loot.parameters.LootContextParam<T> param) { return params.getParamOrNull(param); }

    /** getLuck */
    public float m_78945_() { return params.m_287250_(); }
}

// Stand-in for Minecraft's UniformGenerator: a number between min and max (both included for ints).
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.LootContext;

public class UniformGenerator implements NumberProvider {
    private final NumberProvider min;
    private final NumberProvider max;

    UniformGenerator(NumberProvider min, NumberProvider max) {
        this.min = min;
        this.max = max;
    }

    /** The lowest number. */
    public NumberProvider min() { return min; }

    /** The highest number. */
    public NumberProvider max() { return max; }

    /** between */
    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(ConstantValue.m_165692_(min), ConstantValue.m_165692_(max));
    }

    /**
     * Min above max gives min here, unlike Minecraft, where the int roll throws and the float
     * lands between the two.
     */
    @Override
    public int m_142683_(LootContext context) {
        int lo = min.m_142683_(context), hi = max.m_142683_(context);
        return lo >= hi ? lo : lo + context.m_230907_().m_188503_(hi - lo + 1);
    }

    @Override
    public float m_142688_(LootContext context) {
        float lo = min.m_142688_(context), hi = max.m_142688_(context);
        return lo >= hi ? lo : lo + context.m_230907_().m_188501_() * (hi - lo);
    }
}

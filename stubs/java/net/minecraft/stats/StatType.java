// Stand-in for Minecraft's StatType: a kind of statistic, with one Stat per value (kept once each).
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> map = new IdentityHashMap<>();

    public StatType(String name) { this.name = name; }

    /** get: the stat for this value */
    public Stat<T> m_12902_(T value) { return map.computeIfAbsent(value, v -> new Stat<>(this, v)); }

    @Override
    public String toString() { return name; }
}

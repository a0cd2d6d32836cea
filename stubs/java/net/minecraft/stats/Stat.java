// Stand-in for Minecraft's Stat: one counted statistic (a stat type and its value, e.g. an item used).
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() { return "Stat{" + type + ":" + value + "}"; }
}

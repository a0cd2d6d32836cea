// Stand-in for Minecraft's DoubleTag: one double value.
package net.minecraft.nbt;

/**
 * This stub keeps identity equals and hashCode; Minecraft's DoubleTag compares by double value.
 */
public class DoubleTag extends NumericTag {
    private final double data;

    public DoubleTag(double data) { this.data = data; }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 6; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String m_7916_() { return data + "d"; }
}

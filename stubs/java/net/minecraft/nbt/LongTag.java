// Stand-in for Minecraft's LongTag: one long value.
package net.minecraft.nbt;

/**
 * This stub keeps identity equals and hashCode; Minecraft's LongTag compares by long value.
 */
public class LongTag extends NumericTag {
    private final long data;

    public LongTag(long data) { this.data = data; }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 4; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String m_7916_() { return data + "L"; }
}

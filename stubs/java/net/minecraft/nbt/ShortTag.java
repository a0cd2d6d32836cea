// Stand-in for Minecraft's ShortTag: one short value.
package net.minecraft.nbt;

/**
 * This stub keeps identity equals and hashCode; Minecraft's ShortTag compares by short value.
 */
public class ShortTag extends NumericTag {
    private final short data;

    public ShortTag(short data) { this.data = data; }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 2; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String m_7916_() { return data + "s"; }
}

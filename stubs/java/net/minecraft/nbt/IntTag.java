// Stand-in for Minecraft's IntTag: one int value.
package net.minecraft.nbt;

/**
 * This stub keeps identity equals and hashCode; Minecraft's IntTag compares by int value.
 */
public class IntTag extends NumericTag {
    private final int data;

    public IntTag(int data) { this.data = data; }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 3; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String m_7916_() { return data + ""; }
}

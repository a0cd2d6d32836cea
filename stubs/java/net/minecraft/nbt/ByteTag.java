// Stand-in for Minecraft's ByteTag: one byte value.
package net.minecraft.nbt;

/**
 * This stub keeps identity equals and hashCode; Minecraft's ByteTag compares by byte value.
 */
public class ByteTag extends NumericTag {
    private final byte data;

    public ByteTag(byte data) { this.data = data; }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 1; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String m_7916_() { return data + "b"; }
}

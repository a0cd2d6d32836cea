// Stand-in for Minecraft's FloatTag: one float value.
package net.minecraft.nbt;

/**
 * This stub keeps identity equals and hashCode; Minecraft's FloatTag compares by float value.
 */
public class FloatTag extends NumericTag {
    private final float data;

    public FloatTag(float data) { this.data = data; }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 5; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String m_7916_() { return data + "f"; }
}

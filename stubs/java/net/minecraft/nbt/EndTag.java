// Stand-in for Minecraft's EndTag: the empty tag (type 0), what NbtOps gives for "no value".
package net.minecraft.nbt;

public class EndTag implements Tag {
    /** INSTANCE */
    public static final EndTag f_128534_ = new EndTag();

    private EndTag() {
    }

    @Override
    public byte m_7060_() { return 0; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String m_7916_() { return ""; }

    @Override
    public String toString() { return "END"; }
}

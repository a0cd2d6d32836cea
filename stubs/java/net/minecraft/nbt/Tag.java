// Stand-in for Minecraft's Tag: a node of the NBT tree (compound, list, string, numbers, arrays).
package net.minecraft.nbt;

public interface Tag {
    /** getId: the type byte (1 byte .. 12 long array, 8 string, 9 list, 10 compound). */
    byte m_7060_();

    /** copy */
    Tag m_6426_();

    /** getAsString */
    String m_7916_();
}

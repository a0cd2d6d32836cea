// Stand-in for Minecraft's Difficulty: the four difficulty levels and their ids.
package net.minecraft.world;

import net.minecraft.util.StringRepresentable;

public enum Difficulty implements StringRepresentable {
    PEACEFUL, EASY, NORMAL, HARD;

    /** getId */
    public int m_19028_() { return ordinal(); }
}

// Stand-in for Minecraft's VerticalAnchor: a height given in data (only the absolute form is used).
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {
    /** absolute */
    static VerticalAnchor m_158922_(int y) { return new Absolute(y); }

    /** A fixed Y. */
    record Absolute(int y) implements VerticalAnchor {
    }
}

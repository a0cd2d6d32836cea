// Stand-in for Minecraft's MapDecoration: a marker drawn on a map (its kind and place).
package net.minecraft.world.level.saveddata.maps;

public class MapDecoration {
    /** MapDecoration.Type: the marker kinds; the icon is the ordinal */
    public enum Type {
        PLAYER, FRAME, RED_MARKER, BLUE_MARKER, TARGET_X;

        /** getIcon */
        public byte m_78935_() { return (byte) ordinal(); }
    }
}

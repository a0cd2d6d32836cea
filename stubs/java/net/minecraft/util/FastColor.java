// Stand-in for Minecraft's FastColor: packing of colours into ints (only the members the mod calls).
package net.minecraft.util;

public class FastColor {
    public static class ARGB32 {
        /** opaque (1.20.5+): the colour with full alpha. */
        public static int opaque(int color) {
            return color | 0xFF000000;
        }
    }
}

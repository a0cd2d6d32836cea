// Stand-in for Minecraft's FastColor: colours packed into ints; here only ARGB32.opaque, which gives a colour full alpha.
package net.minecraft.util;

public class FastColor {
    public static class ARGB32 {
        /** opaque (1.20.5+): the colour with full alpha. */
        public static int opaque(int color) {
            return color | 0xFF000000;
        }
    }
}

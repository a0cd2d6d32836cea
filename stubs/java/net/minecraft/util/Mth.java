// Stand-in for Minecraft's Mth: plain math helpers (java.lang.Math underneath, no lookup tables).
package net.minecraft.util;

public class Mth {
    /** atan2 */
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }

    /** sin */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    /** cos */
    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    /** sqrt */
    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    /** clamp */
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** wrapDegrees: the same angle in [-180, 180). */
    public static float m_14177_(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) {
            f -= 360.0F;
        }
        if (f < -180.0F) {
            f += 360.0F;
        }
        return f;
    }

    /** lerp */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** rotLerp: the short way between two angles in degrees. */
    public static float m_14189_(float delta, float start, float end) {
        return start + delta * m_14177_(end - start);
    }

    /** floor(float) */
    public static int m_14143_(float value) { return (int) Math.floor(value); }

    /** ceil(float) */
    public static int m_14167_(float value) { return (int) Math.ceil(value); }

    /** getSeed(x, y, z): a fixed hash of a block position. */
    public static long m_14130_(int x, int y, int z) {
        long l = (long) (x * 3129871) ^ (long) z * 116129781L ^ (long) y;
        l = l * l * 42317861L + l * 11L;
        return l >> 16;
    }

    /** positiveModulo(double, double) */
    public static double m_14109_(double numerator, double denominator) {
        return (numerator % denominator + denominator) % denominator;
    }

    /** wrapDegrees(double): the angle in -180..180. */
    public static double m_14175_(double value) {
        double d = value % 360.0D;
        if (d >= 180.0D) d -= 360.0D;
        if (d < -180.0D) d += 360.0D;
        return d;
    }
}

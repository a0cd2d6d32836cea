// Stand-in for Minecraft's RandomSource: java.util.Random behind the game's names.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** create: a new source; the seeds follow one fixed sequence per run, so a run of the stand-in repeats itself. */
    static RandomSource m_216327_() { return m_216335_(Seeds.NEXT.getAndAdd(0x9E3779B97F4A7C15L)); }

    /** create(seed) */
    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) { return random.nextInt(bound); }
            public long m_188505_() { return random.nextLong(); }
            public boolean m_188499_() { return random.nextBoolean(); }
            public float m_188501_() { return random.nextFloat(); }
            public double m_188500_() { return random.nextDouble(); }
            public double m_188583_() { return random.nextGaussian(); }
            public void m_188584_(long s) { random.setSeed(s); }
        };
    }

    /** nextInt(bound) */
    int m_188503_(int bound);

    /** nextLong */
    long m_188505_();

    /** nextBoolean */
    boolean m_188499_();

    /** nextFloat */
    float m_188501_();

    /** nextDouble */
    double m_188500_();

    /** nextGaussian */
    double m_188583_();

    /** setSeed */
    void m_188584_(long seed);

    /** nextIntBetweenInclusive(min, max) */
    default int m_216339_(int min, int max) { return min + m_188503_(max - min + 1); }

    /** nextInt(min, max): min inclusive, max exclusive */
    default int m_216332_(int min, int max) { return min + m_188503_(max - min); }

    /** The sequence the seeds of new sources are drawn from. */
    final class Seeds {
        static final java.util.concurrent.atomic.AtomicLong NEXT = new java.util.concurrent.atomic.AtomicLong(20261217L);

        private Seeds() { }
    }
}

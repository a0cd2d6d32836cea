// Stand-in for Minecraft's NormalNoise: only the type that noise keys name; no noise is sampled (no terrain generation).
package net.minecraft.world.level.levelgen.synth;

public class NormalNoise {
    /** The settings of a registered noise (the stand-in keeps none). */
    public static final class NoiseParameters {
    }
}

// Stand-in for Minecraft's RandomState: the per-world noise state; the stand-in samples no noise and keeps only the seed.
package net.minecraft.world.level.levelgen;

public final class RandomState {
    private final long seed;

    public RandomState(long seed) {
        this.seed = seed;
    }
}

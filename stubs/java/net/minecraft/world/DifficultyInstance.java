// Stand-in for Minecraft's DifficultyInstance: the local difficulty at a place and time (what spawns read).
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;
    private final long dayTime;

    public DifficultyInstance(Difficulty base, long dayTime, long chunkInhabitedTime, float moonBrightness) {
        this.base = base;
        this.dayTime = dayTime;
    }
}

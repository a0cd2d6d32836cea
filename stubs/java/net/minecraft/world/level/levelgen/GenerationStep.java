// Stand-in for Minecraft's GenerationStep: the steps in which a biome's features are placed (the mod names three).
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    /** GenerationStep.Decoration, in the game's order. */
    public enum Decoration {
        UNDERGROUND_ORES, SURFACE_STRUCTURES, VEGETAL_DECORATION
    }
}

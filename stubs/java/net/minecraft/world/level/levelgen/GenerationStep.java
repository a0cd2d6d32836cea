// Stand-in for Minecraft's GenerationStep: the steps in which a biome's features are placed.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    /** GenerationStep.Decoration, in the game's order. */
    public enum Decoration {
        RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS,
        UNDERGROUND_ORES, UNDERGROUND_DECORATION, FLUID_SPRINGS, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION
    }
}

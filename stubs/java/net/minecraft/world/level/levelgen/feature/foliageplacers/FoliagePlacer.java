// Stand-in for Minecraft's FoliagePlacer: only the members the mod calls.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

public abstract class FoliagePlacer {
}

// Stand-in for Minecraft's TrunkPlacer: only the members the mod calls.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public abstract class TrunkPlacer {
}

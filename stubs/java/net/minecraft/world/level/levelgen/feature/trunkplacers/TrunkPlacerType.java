// Stand-in for Minecraft's TrunkPlacerType: only the members the mod calls.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class TrunkPlacerType<P extends TrunkPlacer> {
}

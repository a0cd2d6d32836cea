// Stand-in for Minecraft's PlacedFeature: only the type that placed-feature keys name (the stand-in places no features by itself).
package net.minecraft.world.level.levelgen.placement;

public final class PlacedFeature {
}

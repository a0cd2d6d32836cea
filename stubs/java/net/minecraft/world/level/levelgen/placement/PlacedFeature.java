// Stand-in for Minecraft's PlacedFeature: only the members the mod calls.
package net.minecraft.world.level.levelgen.placement;

public final class PlacedFeature {
}

// Stand-in for Minecraft's PlacementModifier: only the members the mod calls.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}

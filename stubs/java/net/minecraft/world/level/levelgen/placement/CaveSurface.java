// Stand-in for Minecraft's CaveSurface: only the members the mod calls.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.StringRepresentable;

public enum CaveSurface implements StringRepresentable {
}

// Stand-in for Minecraft's FluidState: only the members the mod calls.
package net.minecraft.world.level.material;

public final class FluidState {
}

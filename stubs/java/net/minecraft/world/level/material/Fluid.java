// Stand-in for Minecraft's Fluid: only the members the mod calls.
package net.minecraft.world.level.material;

public abstract class Fluid {
}

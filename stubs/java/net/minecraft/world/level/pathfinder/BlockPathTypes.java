// Stand-in for Minecraft's BlockPathTypes: only the members the mod calls.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
}

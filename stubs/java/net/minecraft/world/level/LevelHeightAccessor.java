// Stand-in for Minecraft's LevelHeightAccessor: only the members the mod calls.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
}

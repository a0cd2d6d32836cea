// Stand-in for Minecraft's LevelWriter: only the members the mod calls.
package net.minecraft.world.level;

public interface LevelWriter {
}

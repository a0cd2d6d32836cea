// Stand-in for Minecraft's LevelSimulatedReader: only the members the mod calls.
package net.minecraft.world.level;

public interface LevelSimulatedReader {
}

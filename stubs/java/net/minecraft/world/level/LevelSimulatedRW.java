// Stand-in for Minecraft's LevelSimulatedRW: only the members the mod calls.
package net.minecraft.world.level;

public interface LevelSimulatedRW extends LevelSimulatedReader, LevelWriter {
}

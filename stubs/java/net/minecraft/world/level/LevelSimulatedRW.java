// Stand-in for Minecraft's LevelSimulatedRW: world generation's read and write access to a level; joins LevelSimulatedReader and LevelWriter, adds nothing.
package net.minecraft.world.level;

public interface LevelSimulatedRW extends LevelSimulatedReader, LevelWriter {
}

// Stand-in for Minecraft's LevelSimulatedReader: the reads a world generator may make.
package net.minecraft.world.level;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelSimulatedReader {
    /** isStateAtPosition */
    boolean m_7433_(BlockPos pos, Predicate<BlockState> predicate);
}

// Stand-in for Minecraft's LevelAccessor: a level's random, server, difficulty and time.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;

public interface LevelAccessor extends CommonLevelAccessor {
    /** getRandom */
    RandomSource m_213780_();

    /** getServer: null on a client level. */
    MinecraftServer m_7654_();

    /** getDifficulty */
    Difficulty m_46791_();

    /** getDayTime */
    long m_8044_();

    /** getCurrentDifficultyAt */
    default DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(m_46791_(), m_8044_(), 0L, 1.0F);
    }
}

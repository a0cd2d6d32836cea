// Stand-in for Minecraft's ChunkGenerator: generates no terrain; heights come from the blocks already in the level it is asked about.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;

public abstract class ChunkGenerator {
    /** getBaseHeight: the first free Y above the column's top block of that heightmap kind (the bottom when it is empty). */
    public int m_223235_(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) {
        if (level instanceof LevelReader reader) return reader.m_6924_(type, x, z);
        return level.m_141937_();
    }
}

// Stand-in for Minecraft's SurfaceSystem: runs a dimension's surface rules down one column of a plain level (no noise is sampled).
package net.minecraft.world.level.levelgen;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class SurfaceSystem {
    private SurfaceSystem() {
    }

    /**
     * buildSurface, for one column of one biome: from the top down, each stone block (the overworld's default block)
     * becomes the block the rules give it, and stays stone where they give none. surfaceNoise stands for the game's
     * surface noise at the column (about -1..1); the surface depth follows from it as in the game.
     */
    public static void buildSurface(LevelAccessor level, int x, int z, ResourceKey<Biome> biome, double surfaceNoise,
            SurfaceRules.RuleSource rules) {
        int surfaceDepth = (int) (surfaceNoise * 2.75D + 3.0D);
        int waterHeight = Integer.MIN_VALUE;
        int stoneAbove = 0;
        for (int y = level.m_151558_() - 1; y >= level.m_141937_(); y--) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_()) {
                stoneAbove = 0;
                waterHeight = Integer.MIN_VALUE;
            } else if (!state.m_60819_().m_76178_()) {
                if (waterHeight == Integer.MIN_VALUE) waterHeight = y + 1;
            } else {
                stoneAbove++;
                int stoneBelow = 1;
                while (y - stoneBelow >= level.m_141937_() && !level.m_8055_(pos.m_6630_(-stoneBelow)).m_60795_()) stoneBelow++;
                if (!state.m_60713_(Blocks.f_50069_)) continue;
                BlockState result = rules.tryApply(new SurfaceRules.Context(biome, y, stoneAbove, stoneBelow, surfaceDepth,
                        waterHeight, surfaceNoise));
                if (result != null) level.m_7731_(pos, result, 2);
            }
        }
    }
}

// Stand-in for Minecraft's OreFeature ("minecraft:ore"): a vein grown block by block from the origin (not the game's blob shape).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
    public OreFeature(Codec<OreConfiguration> codec) {
        super(codec);
    }

    /**
     * place: size steps of a random walk from the origin; where a target's rule matches the block there, it becomes the
     * target's state (skipped by the discard chance when it touches air). True when any block was replaced.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        OreConfiguration config = context.m_159778_();
        BlockPos pos = context.m_159777_();
        boolean placed = false;
        for (int i = 0; i < config.f_67839_; i++) {
            BlockState here = level.m_8055_(pos);
            for (OreConfiguration.TargetBlockState target : config.f_161005_) {
                if (!target.f_161032_.m_213865_(here, random)) continue;
                if (config.f_161006_ > 0.0F && random.m_188501_() < config.f_161006_ && touchesAir(level, pos)) break;
                level.m_7731_(pos, target.f_161033_, 2);
                placed = true;
                break;
            }
            pos = pos.m_121945_(Direction.values()[random.m_188503_(6)]);
        }
        return placed;
    }

    private static boolean touchesAir(WorldGenLevel level, BlockPos pos) {
        for (Direction d : Direction.values()) if (level.m_8055_(pos.m_121945_(d)).m_60795_()) return true;
        return false;
    }
}

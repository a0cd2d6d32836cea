// Stand-in for Minecraft's ConfiguredFeature: a feature together with its configuration; places it when called.
package net.minecraft.world.level.levelgen.feature;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F f_65377_, FC f_65378_) {
    /** place: the feature placed at origin with this configuration; true when something was placed. */
    public boolean m_224953_(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        return f_65377_.m_142674_(new FeaturePlaceContext<>(Optional.empty(), level, chunkGenerator, random, origin, f_65378_));
    }
}

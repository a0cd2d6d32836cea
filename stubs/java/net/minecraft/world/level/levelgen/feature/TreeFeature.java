// Stand-in for Minecraft's TreeFeature ("minecraft:tree"): a trunk placer's tree where there is room (no foliage placers here: the placer puts any leaves itself).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature(Codec<TreeConfiguration> codec) {
        super(codec);
    }

    /** place: the trunk (and what its placer adds) when the column above the origin is free to its height. */
    @Override
    public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        TreeConfiguration config = context.m_159778_();
        BlockPos origin = context.m_159777_();
        int height = config.f_68190_.m_226153_(context.m_225041_());
        if (origin.m_123342_() <= level.m_141937_() || origin.m_123342_() + height + 1 >= level.m_151558_()) return false;
        for (int y = 0; y <= height; y++) {
            BlockState s = level.m_8055_(origin.m_6630_(y));
            if (!s.m_60795_() && !s.m_247087_()) return false;
        }
        config.f_68190_.m_213934_(level, (pos, state) -> level.m_7731_(pos, state, 19), context.m_225041_(), height, origin, config);
        return true;
    }
}

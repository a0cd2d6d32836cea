// Stand-in for Minecraft's TreeConfiguration: the blocks and trunk placer of a tree feature.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

/**
 * This stub's codec reads only these four fields, unlike Minecraft, whose tree configuration also
 * requires a foliage placer and a minimum size and reads decorators and flags.
 */
public class TreeConfiguration implements FeatureConfiguration {
    /** CODEC */
    public static final Codec<TreeConfiguration> f_68184_ = RecordCodecBuilder.create(i -> i.group(
            BlockStateProvider.CODEC.fieldOf("trunk_provider").forGetter(c -> c.trunkProvider),
            TrunkPlacer.CODEC.fieldOf("trunk_placer").forGetter(c -> c.f_68190_),
            BlockStateProvider.CODEC.fieldOf("foliage_provider").forGetter(c -> c.f_161213_),
            BlockStateProvider.CODEC.fieldOf("dirt_provider").forGetter(c -> c.f_161212_)
    ).apply(i, TreeConfiguration::new));

    /** trunkProvider: the logs. */
    public final BlockStateProvider trunkProvider;
    /** trunkPlacer */
    public final TrunkPlacer f_68190_;
    /** foliageProvider: the leaves. */
    public final BlockStateProvider f_161213_;
    /** dirtProvider: the ground put under the trunk. */
    public final BlockStateProvider f_161212_;

    public TreeConfiguration(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
            BlockStateProvider dirtProvider) {
        this.trunkProvider = trunkProvider;
        this.f_68190_ = trunkPlacer;
        this.f_161213_ = foliageProvider;
        this.f_161212_ = dirtProvider;
    }
}

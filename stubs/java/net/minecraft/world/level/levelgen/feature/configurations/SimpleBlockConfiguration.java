// Stand-in for Minecraft's SimpleBlockConfiguration: the one block a simple_block feature places.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/** @param f_68072_ toPlace */
public record SimpleBlockConfiguration(BlockStateProvider f_68072_) implements FeatureConfiguration {
    /** CODEC */
    public static final Codec<SimpleBlockConfiguration> f_68068_ = RecordCodecBuilder.create(i -> i.group(
            BlockStateProvider.CODEC.fieldOf("to_place").forGetter(SimpleBlockConfiguration::f_68072_)
    ).apply(i, SimpleBlockConfiguration::new));
}

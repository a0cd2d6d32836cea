// Stand-in for Minecraft's Feature: a kind of world feature that places blocks into a level when called (no terrain generation).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    /** TREE */
    public static final Feature<net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration> f_65760_ =
            net.minecraft.core.Registry.m_122961_(net.minecraft.core.registries.BuiltInRegistries.f_256810_, "tree",
                    new TreeFeature(net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration.f_68184_));
    /** ORE (Mojang name; only the stand-in's data loading reads it) */
    public static final Feature<net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration> ORE =
            net.minecraft.core.Registry.m_122961_(net.minecraft.core.registries.BuiltInRegistries.f_256810_, "ore",
                    new OreFeature(net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration.f_67837_));
    /** SIMPLE_BLOCK (Mojang name; only the stand-in's data loading reads it) */
    public static final Feature<net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration> SIMPLE_BLOCK =
            net.minecraft.core.Registry.m_122961_(net.minecraft.core.registries.BuiltInRegistries.f_256810_, "simple_block",
                    new SimpleBlockFeature(net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration.f_68068_));

    private final Codec<FC> configCodec;

    public Feature(Codec<FC> configCodec) {
        this.configCodec = configCodec;
    }

    /** The codec of this feature's configuration. */
    public Codec<FC> configCodec() { return configCodec; }

    /** place: places the feature at the context's origin; true when something was placed. */
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}

// Stand-in for Minecraft's Feature: a kind of world feature that places blocks into a level when called (no terrain generation).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    private final Codec<FC> configCodec;

    public Feature(Codec<FC> configCodec) {
        this.configCodec = configCodec;
    }

    /** The codec of this feature's configuration. */
    public Codec<FC> configCodec() { return configCodec; }

    /** place: places the feature at the context's origin; true when something was placed. */
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}

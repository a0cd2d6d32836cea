// Stand-in for Minecraft's OreConfiguration: which states an ore vein replaces with what, and how big it is.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreConfiguration implements FeatureConfiguration {
    /** CODEC */
    public static final Codec<OreConfiguration> f_67837_ = RecordCodecBuilder.create(i -> i.group(
            TargetBlockState.CODEC.listOf().fieldOf("targets").forGetter(c -> c.f_161005_),
            Codec.INT.fieldOf("size").forGetter(c -> c.f_67839_),
            Codec.FLOAT.optionalFieldOf("discard_chance_on_air_exposure", 0.0F).forGetter(c -> c.f_161006_)
    ).apply(i, OreConfiguration::new));

    /** targetStates */
    public final List<TargetBlockState> f_161005_;
    /** size */
    public final int f_67839_;
    /** discardChanceOnAirExposure */
    public final float f_161006_;

    /**
     * This stub's codec accepts any size and discard chance, unlike Minecraft, which rejects a
     * size outside 0..64 and a discard chance outside 0..1.
     */
    public OreConfiguration(List<TargetBlockState> targets, int size, float discardChanceOnAirExposure) {
        this.f_161005_ = List.copyOf(targets);
        this.f_67839_ = size;
        this.f_161006_ = discardChanceOnAirExposure;
    }

    /** OreConfiguration.TargetBlockState: the state put where the rule matches. */
    public static class TargetBlockState {
        /** CODEC */
        public static final Codec<TargetBlockState> CODEC = RecordCodecBuilder.create(i -> i.group(
                RuleTest.CODEC.fieldOf("target").forGetter(t -> t.f_161032_),
                BlockState.CODEC.fieldOf("state").forGetter(t -> t.f_161033_)
        ).apply(i, TargetBlockState::new));

        /** target */
        public final RuleTest f_161032_;
        /** state */
        public final BlockState f_161033_;

        public TargetBlockState(RuleTest target, BlockState state) {
            this.f_161032_ = target;
            this.f_161033_ = state;
        }
    }
}

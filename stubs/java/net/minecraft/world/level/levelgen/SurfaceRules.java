// Stand-in for Minecraft's SurfaceRules: surface rules and their conditions kept as plain data (no terrain is generated).
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class SurfaceRules {
    /** ON_FLOOR: the surface itself (stone depth 0 from the floor). */
    public static final ConditionSource f_189375_ = m_202171_(0, false, 0, CaveSurface.FLOOR);
    /** UNDER_FLOOR: the block under the surface layer. */
    public static final ConditionSource f_189376_ = m_202171_(0, true, 0, CaveSurface.FLOOR);

    /** A rule: what block a cell of the surface gets. */
    public interface RuleSource {
    }

    /** A condition a surface rule checks. */
    public interface ConditionSource {
    }

    /** Places this state. */
    public record BlockRuleSource(BlockState resultState) implements RuleSource {
    }

    /** The first rule of the list that gives a block. */
    public record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {
    }

    /** The rule, only where the condition holds. */
    public record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
    }

    /** The cell's depth below the surface (or above the cave ceiling). */
    public record StoneDepthCheck(int offset, boolean addSurfaceDepth, int secondaryDepthRange, CaveSurface surfaceType)
            implements ConditionSource {
    }

    /** The cell is at or above the anchor, plus surfaceDepthMultiplier times the surface depth. */
    public record YConditionSource(VerticalAnchor anchor, int surfaceDepthMultiplier, boolean addStoneDepth)
            implements ConditionSource {
    }

    /** The cell is at or above the water surface plus offset. */
    public record WaterConditionSource(int offset, int surfaceDepthMultiplier, boolean addStoneDepth)
            implements ConditionSource {
    }

    /** The noise at the cell lies between the bounds. */
    public record NoiseThresholdConditionSource(ResourceKey<NormalNoise.NoiseParameters> noise, double minThreshold,
            double maxThreshold) implements ConditionSource {
    }

    /** The cell's biome is one of these. */
    public record BiomeConditionSource(List<ResourceKey<Biome>> biomes) implements ConditionSource {
    }

    /** The opposite of the condition. */
    public record NotConditionSource(ConditionSource target) implements ConditionSource {
    }

    /** state */
    public static RuleSource m_189390_(BlockState state) { return new BlockRuleSource(state); }

    /** sequence */
    public static RuleSource m_198272_(RuleSource... rules) {
        if (rules.length == 0) throw new IllegalArgumentException("Need at least 1 rule for a sequence");
        return new SequenceRuleSource(List.of(rules));
    }

    /** ifTrue */
    public static RuleSource m_189394_(ConditionSource condition, RuleSource rule) { return new TestRuleSource(condition, rule); }

    /** stoneDepthCheck */
    public static ConditionSource m_202171_(int offset, boolean addSurfaceDepth, int secondaryDepthRange, CaveSurface surface) {
        return new StoneDepthCheck(offset, addSurfaceDepth, secondaryDepthRange, surface);
    }

    /** yBlockCheck */
    public static ConditionSource m_189400_(VerticalAnchor anchor, int surfaceDepthMultiplier) {
        return new YConditionSource(anchor, surfaceDepthMultiplier, false);
    }

    /** waterBlockCheck */
    public static ConditionSource m_189382_(int offset, int surfaceDepthMultiplier) {
        return new WaterConditionSource(offset, surfaceDepthMultiplier, false);
    }

    /** waterStartCheck */
    public static ConditionSource m_189419_(int offset, int surfaceDepthMultiplier) {
        return new WaterConditionSource(offset, surfaceDepthMultiplier, true);
    }

    /** noiseCondition(noise, min): from min upwards. */
    public static ConditionSource m_189409_(ResourceKey<NormalNoise.NoiseParameters> noise, double min) {
        return m_189412_(noise, min, Double.MAX_VALUE);
    }

    /** noiseCondition(noise, min, max) */
    public static ConditionSource m_189412_(ResourceKey<NormalNoise.NoiseParameters> noise, double min, double max) {
        return new NoiseThresholdConditionSource(noise, min, max);
    }

    /** isBiome */
    @SafeVarargs
    public static ConditionSource m_189416_(ResourceKey<Biome>... biomes) { return new BiomeConditionSource(List.of(biomes)); }

    /** not */
    public static ConditionSource m_189392_(ConditionSource condition) { return new NotConditionSource(condition); }
}

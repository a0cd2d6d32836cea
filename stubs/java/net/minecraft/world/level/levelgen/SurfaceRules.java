// Stand-in for Minecraft's SurfaceRules: surface rules and their conditions as plain data, evaluated at one cell of a column (no noise is sampled).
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

    /**
     * What a rule sees at one cell: its biome and Y, how many solid blocks lie from the surface down to it (1 at the
     * surface) and from it down to the next open cell, the surface depth, the Y just above the water over the column
     * (Integer.MIN_VALUE when dry) and the column's surface noise value.
     */
    public record Context(ResourceKey<Biome> biome, int blockY, int stoneDepthAbove, int stoneDepthBelow, int surfaceDepth,
            int waterHeight, double surfaceNoise) {
    }

    /** A rule: what block a cell of the surface gets. */
    public interface RuleSource {
        /** tryApply (of the rule the game makes from this source): the block for the cell, null when the rule gives none. */
        BlockState tryApply(Context context);
    }

    /** A condition a surface rule checks. */
    public interface ConditionSource {
        /** test (of the condition the game makes from this source) */
        boolean test(Context context);
    }

    /** Places this state. */
    public record BlockRuleSource(BlockState resultState) implements RuleSource {
        public BlockState tryApply(Context context) { return resultState; }
    }

    /** The first rule of the list that gives a block. */
    public record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {
        public BlockState tryApply(Context context) {
            for (RuleSource rule : sequence) {
                BlockState state = rule.tryApply(context);
                if (state != null) return state;
            }
            return null;
        }
    }

    /** The rule, only where the condition holds. */
    public record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
        public BlockState tryApply(Context context) { return ifTrue.test(context) ? thenRun.tryApply(context) : null; }
    }

    /** The cell's depth below the surface (or above the cave ceiling); the secondary depth range is not sampled (no noise). */
    public record StoneDepthCheck(int offset, boolean addSurfaceDepth, int secondaryDepthRange, CaveSurface surfaceType)
            implements ConditionSource {
        public boolean test(Context c) {
            int depth = surfaceType == CaveSurface.FLOOR ? c.stoneDepthAbove() : c.stoneDepthBelow();
            return depth <= 1 + offset + (addSurfaceDepth ? c.surfaceDepth() : 0);
        }
    }

    /** The cell is at or above the anchor, plus surfaceDepthMultiplier times the surface depth. */
    public record YConditionSource(VerticalAnchor anchor, int surfaceDepthMultiplier, boolean addStoneDepth)
            implements ConditionSource {
        public boolean test(Context c) {
            return c.blockY() + (addStoneDepth ? c.stoneDepthAbove() : 0)
                    >= ((VerticalAnchor.Absolute) anchor).y() + c.surfaceDepth() * surfaceDepthMultiplier;
        }
    }

    /** The cell is at or above the water surface plus offset (always, where no water lies over it). */
    public record WaterConditionSource(int offset, int surfaceDepthMultiplier, boolean addStoneDepth)
            implements ConditionSource {
        public boolean test(Context c) {
            return c.waterHeight() == Integer.MIN_VALUE || c.blockY() + (addStoneDepth ? c.stoneDepthAbove() : 0)
                    >= c.waterHeight() + offset + c.surfaceDepth() * surfaceDepthMultiplier;
        }
    }

    /** The noise at the cell lies between the bounds (the column's surface noise value stands for the noise). */
    public record NoiseThresholdConditionSource(ResourceKey<NormalNoise.NoiseParameters> noise, double minThreshold,
            double maxThreshold) implements ConditionSource {
        public boolean test(Context c) { return c.surfaceNoise() >= minThreshold && c.surfaceNoise() <= maxThreshold; }
    }

    /** The cell's biome is one of these. */
    public record BiomeConditionSource(List<ResourceKey<Biome>> biomes) implements ConditionSource {
        public boolean test(Context c) { return biomes.contains(c.biome()); }
    }

    /** The opposite of the condition. */
    public record NotConditionSource(ConditionSource target) implements ConditionSource {
        public boolean test(Context c) { return !target.test(c); }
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

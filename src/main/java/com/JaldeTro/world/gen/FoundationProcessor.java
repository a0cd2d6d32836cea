/*
 * A configurable structure processor that, as written, leaves every block of a template unchanged.
 * CODEC reads dirt_depth, max_depth and slope from JSON, defaulting to 2, 32 and 2, and builds the
 * processor through the constructor, which clamps each value to at least 1. Both processing hooks
 * return their input as received, and m_6953_ links the processor to ModProcessorTypes.FOUNDATION.
 */
package com.JaldeTro.world.gen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Structure processor with configurable dirt depth, maximum depth and slope. Blocks currently pass through unchanged.
 */
public class FoundationProcessor extends StructureProcessor {

    /**
     * Each forGetter reads the clamped field, so a processor decoded from dirt_depth 0 encodes
     * back as 1, not 0.
     */
    public static final Codec<FoundationProcessor> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("dirt_depth").orElse(2).forGetter(p -> p.dirtDepth),
            Codec.INT.fieldOf("max_depth").orElse(32).forGetter(p -> p.maxDepth),
            Codec.INT.fieldOf("slope").orElse(2).forGetter(p -> p.slope)
    ).apply(instance, FoundationProcessor::new));

    private final int dirtDepth;
    private final int maxDepth;
    private final int slope;

    /**
     * Math.max(1, …) makes zero or negative input become 1; for example max_depth -5 is stored as
     * 1.
     */
    public FoundationProcessor(int dirtDepth, int maxDepth, int slope) {
        this.dirtDepth = Math.max(1, dirtDepth);
        this.maxDepth = Math.max(1, maxDepth);
        this.slope = Math.max(1, slope);
    }

    @Override
    public StructureTemplate.StructureBlockInfo m_7382_(LevelReader level, BlockPos pos, BlockPos pivot, StructureTemplate.StructureBlockInfo blockInfo, StructureTemplate.StructureBlockInfo relativeBlockInfo, StructurePlaceSettings settings) {
        // Returning the same blockInfo keeps each block as it is in the template.
        return blockInfo;
    }

    /** Returns the processed blocks unchanged. */
    @Override
    public List<StructureTemplate.StructureBlockInfo> m_276976_(ServerLevelAccessor level, BlockPos start, BlockPos end,
            List<StructureTemplate.StructureBlockInfo> blockInfos,
            List<StructureTemplate.StructureBlockInfo> relativeBlockInfos,
            StructurePlaceSettings settings) {
        // The list comes back unchanged, so nothing is added, removed or reordered at the end of
        // placement.
        return blockInfos;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        // This type links the processor back to its registration under ModProcessorTypes.
        return ModProcessorTypes.FOUNDATION;
    }
}

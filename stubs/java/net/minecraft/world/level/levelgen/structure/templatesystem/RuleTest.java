// Stand-in for Minecraft's RuleTest: which block states a feature may replace (only the block_match kind).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RuleTest {
    /** CODEC: {"predicate_type": "minecraft:block_match", "block": id}. */
    public static final Codec<RuleTest> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.fieldOf("predicate_type").forGetter(r -> "minecraft:block_match"),
            Codec.STRING.fieldOf("block").forGetter(r -> BuiltInRegistries.f_256975_.m_7981_(((BlockMatchTest) r).block).toString())
    ).apply(i, (type, block) -> {
        // This stub decodes only block_match and throws on any other predicate_type or an
        // unregistered block, while Minecraft's codec dispatches over every registered rule test
        // type and reports unknown values as codec errors.
        if (!type.equals("minecraft:block_match") && !type.equals("block_match")) throw new IllegalArgumentException("Unknown rule test " + type);
        ResourceLocation id = new ResourceLocation(block);
        if (!BuiltInRegistries.f_256975_.m_7804_(id)) throw new IllegalArgumentException("Unknown block " + block);
        return new BlockMatchTest(BuiltInRegistries.f_256975_.m_7745_(id));
    }));

    /** test */
    public abstract boolean m_213865_(BlockState state, RandomSource random);

    /** BlockMatchTest: the states of one block. */
    public static class BlockMatchTest extends RuleTest {
        private final Block block;

        public BlockMatchTest(Block block) { this.block = block; }

        @Override
        public boolean m_213865_(BlockState state, RandomSource random) { return state.m_60713_(block); }
    }
}

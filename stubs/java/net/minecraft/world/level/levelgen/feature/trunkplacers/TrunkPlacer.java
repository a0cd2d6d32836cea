// Stand-in for Minecraft's TrunkPlacer: places a tree's logs (and the dirt under them) through a block setter.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

public abstract class TrunkPlacer {
    /** CODEC: {"type": the registered TrunkPlacerType's id, ...that type's fields}. */
    public static final Codec<TrunkPlacer> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encode(TrunkPlacer input, DynamicOps<T> ops, T prefix) {
            TrunkPlacerType<?> type = input.m_7362_();
            ResourceLocation id = BuiltInRegistries.f_256920_.m_7981_(type);
            if (id == null) return DataResult.error(() -> "Unregistered trunk placer type of " + input);
            return encodeWith(type, input, ops).flatMap(fields -> ops.getMapValues(fields).map(entries -> ops.createMap(
                    Stream.concat(Stream.of(Pair.of(ops.createString("type"), ops.createString(id.toString()))), entries))));
        }

        @Override
        public <T> DataResult<Pair<TrunkPlacer, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getMapValues(input).flatMap(entries -> {
                String typeName = entries.filter(e -> ops.getStringValue(e.getFirst()).result().orElse("").equals("type"))
                        .map(e -> ops.getStringValue(e.getSecond()).result().orElse("")).findFirst().orElse("");
                ResourceLocation id = ResourceLocation.m_135820_(typeName);
                TrunkPlacerType<?> type = id == null ? null : BuiltInRegistries.f_256920_.m_7745_(id);
                if (type == null) return DataResult.error(() -> "Unknown trunk placer type: " + typeName);
                return type.codec().parse(ops, input).map(p -> Pair.of((TrunkPlacer) p, ops.empty()));
            });
        }
    };

    @SuppressWarnings("unchecked")
    private static <P extends TrunkPlacer, T> DataResult<T> encodeWith(TrunkPlacerType<P> type, TrunkPlacer placer, DynamicOps<T> ops) {
        return type.codec().encodeStart(ops, (P) placer);
    }

    /** baseHeight */
    protected final int f_70263_;
    /** heightRandA */
    protected final int f_70264_;
    /** heightRandB */
    protected final int f_70265_;

    public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.f_70263_ = baseHeight;
        this.f_70264_ = heightRandA;
        this.f_70265_ = heightRandB;
    }

    /** trunkPlacerParts: the three height fields every trunk placer's codec starts with. */
    protected static <P extends TrunkPlacer> Products.P3<P, Integer, Integer, Integer> m_70305_(RecordCodecBuilder.Instance<P> instance) {
        // This stub takes any int for the three heights, unlike Minecraft, which limits
        // base_height to 0..32 and each random part to 0..24.
        return instance.group(
                Codec.INT.fieldOf("base_height").forGetter(p -> p.f_70263_),
                Codec.INT.fieldOf("height_rand_a").forGetter(p -> p.f_70264_),
                Codec.INT.fieldOf("height_rand_b").forGetter(p -> p.f_70265_));
    }

    /** type */
    protected abstract TrunkPlacerType<?> m_7362_();

    /** placeTrunk: places the logs and returns where foliage should grow. */
    public abstract List<FoliagePlacer.FoliageAttachment> m_213934_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter,
            RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config);

    /** getTreeHeight */
    public int m_226153_(RandomSource random) {
        return f_70263_ + random.m_188503_(f_70264_ + 1) + random.m_188503_(f_70265_ + 1);
    }

    /** setDirtAt: the ground under the trunk becomes the config's dirt, unless it is already dirt (a grass block is turned). */
    protected static void m_226169_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random,
            BlockPos pos, TreeConfiguration config) {
        // This stub has no force-dirt setting, so dirt already there is always kept, unlike
        // Minecraft, where a tree configuration that forces dirt replaces it as well.
        if (!level.m_7433_(pos, state -> state.m_204336_(BlockTags.f_144274_) && !state.m_60713_(Blocks.f_50440_))) {
            blockSetter.accept(pos, config.f_161212_.m_213972_(random, pos));
        }
    }

    /** placeLog: a log from the config's trunk provider, where the tree may grow. */
    protected boolean m_226187_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random,
            BlockPos pos, TreeConfiguration config) {
        if (m_213554_(level, pos)) {
            // The provider's state is placed exactly as given, since this stub has no overload
            // taking a function that adjusts the state, unlike Minecraft's placeLog, which has
            // one.
            blockSetter.accept(pos, config.trunkProvider.m_213972_(random, pos));
            return true;
        }
        return false;
    }

    /** validTreePos: air, leaves or a replaceable block (grass, flowers); a log already there is kept. */
    protected boolean m_213554_(LevelSimulatedReader level, BlockPos pos) {
        return level.m_7433_(pos, state -> state.m_60795_() || state.m_247087_() || state.m_60734_() instanceof LeavesBlock);
    }
}

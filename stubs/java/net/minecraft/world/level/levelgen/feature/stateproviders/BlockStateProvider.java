// Stand-in for Minecraft's BlockStateProvider: gives the block state a feature places at a position (only the simple, one-state kind).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    private static final String SIMPLE = "minecraft:simple_state_provider";

    /** CODEC: {"type": "minecraft:simple_state_provider", "state": {Name, Properties}}. */
    public static final Codec<BlockStateProvider> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encode(BlockStateProvider input, DynamicOps<T> ops, T prefix) {
            // Only the simple kind can be written by this stub, unlike Minecraft, whose codec
            // encodes every registered provider type.
            if (!(input instanceof SimpleStateProvider simple)) {
                return DataResult.error(() -> "Only simple state providers can be written: " + input);
            }
            return BlockState.CODEC.encodeStart(ops, simple.state()).map(state -> ops.createMap(java.util.stream.Stream.of(
                    Pair.of(ops.createString("type"), ops.createString(SIMPLE)),
                    Pair.of(ops.createString("state"), state))));
        }

        @Override
        public <T> DataResult<Pair<BlockStateProvider, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getMapValues(input).flatMap(entries -> {
                T type = null;
                T state = null;
                for (Pair<T, T> e : (Iterable<Pair<T, T>>) entries::iterator) {
                    String key = ops.getStringValue(e.getFirst()).result().orElse("");
                    if (key.equals("type")) type = e.getSecond();
                    if (key.equals("state")) state = e.getSecond();
                }
                String typeName = type == null ? "" : ops.getStringValue(type).result().orElse("");
                // Only the simple kind decodes here, unlike Minecraft, whose codec dispatches on
                // the registered provider types, such as weighted and noise providers.
                if (!typeName.equals(SIMPLE) && !typeName.equals("simple_state_provider")) {
                    return DataResult.error(() -> "Unknown state provider type: " + typeName);
                }
                if (state == null) return DataResult.error(() -> "No key state in simple_state_provider");
                return BlockState.CODEC.parse(ops, state).map(s -> Pair.of((BlockStateProvider) simple(s), ops.empty()));
            });
        }
    };

    /** getState */
    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);

    /** simple(BlockState): always this state. */
    public static SimpleStateProvider simple(BlockState state) { return new SimpleStateProvider(state); }
}

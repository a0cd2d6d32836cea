// Stand-in for Minecraft's BlockState: a block together with one set of property values.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    @Override
    protected BlockState asState() { return this; }

    /** CODEC: {"Name": block id, "Properties": {name: value}}; properties left out keep the default. */
    public static final Codec<BlockState> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encode(BlockState input, DynamicOps<T> ops, T prefix) {
            ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(input.m_60734_());
            Stream<Pair<T, T>> properties = input.m_61147_().stream().map(p -> Pair.of(ops.createString(p.m_61708_()),
                    ops.createString(valueName(p, input.m_61148_().get(p)))));
            // Always writes a Properties map, an empty one for a block without properties, unlike
            // Minecraft's codec, which leaves that field out for such a block.
            return DataResult.success(ops.createMap(Stream.of(
                    Pair.of(ops.createString("Name"), ops.createString(id.toString())),
                    Pair.of(ops.createString("Properties"), ops.createMap(properties)))));
        }

        @Override
        public <T> DataResult<Pair<BlockState, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getMapValues(input).flatMap(entries -> {
                String name = null;
                T properties = null;
                for (Pair<T, T> e : (Iterable<Pair<T, T>>) entries::iterator) {
                    String key = ops.getStringValue(e.getFirst()).result().orElse("");
                    if (key.equals("Name")) name = ops.getStringValue(e.getSecond()).result().orElse(null);
                    if (key.equals("Properties")) properties = e.getSecond();
                }
                if (name == null) return DataResult.error(() -> "No block Name in " + input);
                ResourceLocation id = new ResourceLocation(name);
                net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(); // the vanilla blocks are registered when Blocks loads
                if (!BuiltInRegistries.f_256975_.m_7804_(id)) return DataResult.error(() -> "Unknown block " + id);
                BlockState state = BuiltInRegistries.f_256975_.m_7745_(id).m_49966_();
                if (properties != null) {
                    for (Pair<T, T> e : (Iterable<Pair<T, T>>) ops.getMapValues(properties).result().orElse(Stream.empty())::iterator) {
                        String key = ops.getStringValue(e.getFirst()).result().orElse("");
                        String value = ops.getStringValue(e.getSecond()).result().orElse("");
                        for (Property<?> p : state.m_61147_()) {
                            if (p.m_61708_().equals(key)) state = withValue(state, p, value);
                        }
                    }
                }
                return DataResult.success(Pair.of(state, ops.empty()));
            });
        }
    };

    @SuppressWarnings("unchecked")
    private static <V extends Comparable<V>> String valueName(Property<V> property, Comparable<?> value) {
        return property.m_6940_((V) value);
    }

    private static <V extends Comparable<V>> BlockState withValue(BlockState state, Property<V> property, String valueName) {
        Optional<V> value = property.m_6215_(valueName);
        return value.isPresent() ? state.m_61124_(property, value.get()) : state;
    }
}

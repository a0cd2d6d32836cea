// Stand-in for Minecraft's NbtOps: the DynamicOps that reads and writes codec data as NBT tags.
package net.minecraft.nbt;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.stream.Stream;

public class NbtOps implements DynamicOps<Tag> {
    /** INSTANCE */
    public static final NbtOps f_128958_ = new NbtOps();

    protected NbtOps() {
    }

    @Override
    public Tag empty() { return EndTag.f_128534_; }

    /**
     * DynamicOps' default createShort lands here too, giving a DoubleTag where the game gives a
     * ShortTag.
     */
    @Override
    public Tag createNumeric(Number value) { return new DoubleTag(value.doubleValue()); }

    @Override
    public Tag createByte(byte value) { return new ByteTag(value); }

    @Override
    public Tag createInt(int value) { return new IntTag(value); }

    @Override
    public Tag createLong(long value) { return new LongTag(value); }

    @Override
    public Tag createFloat(float value) { return new FloatTag(value); }

    @Override
    public Tag createString(String value) { return StringTag.m_129297_(value); }

    @Override
    public Tag createList(Stream<Tag> input) {
        // Always a ListTag here; the game makes byte, int or long array tags when the first
        // element has that type.
        ListTag list = new ListTag();
        input.forEach(list::add);
        return list;
    }

    @Override
    public Tag createMap(Stream<Pair<Tag, Tag>> map) {
        CompoundTag tag = new CompoundTag();
        map.forEach(p -> tag.m_128365_(p.getFirst().m_7916_(), p.getSecond()));
        return tag;
    }

    @Override
    public DataResult<Number> getNumberValue(Tag input) {
        return input instanceof NumericTag n ? DataResult.success(n.m_8103_()) : DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<String> getStringValue(Tag input) {
        return input instanceof StringTag s ? DataResult.success(s.m_7916_()) : DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public DataResult<Stream<Tag>> getStream(Tag input) {
        if (input instanceof CollectionTag<?> c) return DataResult.success(c.stream().map(t -> (Tag) t));
        if (input instanceof LongArrayTag a) return DataResult.success(java.util.Arrays.stream(a.m_128851_()).mapToObj(LongTag::new));
        return DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public DataResult<Stream<Pair<Tag, Tag>>> getMapValues(Tag input) {
        if (!(input instanceof CompoundTag c)) return DataResult.error(() -> "Not a map: " + input);
        return DataResult.success(c.m_128431_().stream().map(k -> Pair.of((Tag) StringTag.m_129297_(k), c.m_128423_(k))));
    }
}

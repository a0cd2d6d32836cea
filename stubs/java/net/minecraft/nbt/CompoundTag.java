// Stand-in for Minecraft's CompoundTag: an ordered map from keys to tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    /** CODEC: a compound written as a map in any ops (kept as is in NbtOps) */
    public static final com.mojang.serialization.Codec<CompoundTag> f_128325_ = new com.mojang.serialization.Codec<>() {
        @Override
        public <T> com.mojang.serialization.DataResult<T> encode(CompoundTag input, com.mojang.serialization.DynamicOps<T> ops, T prefix) {
            return com.mojang.serialization.DataResult.success(toOps(input, ops));
        }

        @Override
        public <T> com.mojang.serialization.DataResult<com.mojang.datafixers.util.Pair<CompoundTag, T>> decode(com.mojang.serialization.DynamicOps<T> ops, T input) {
            return fromOps(ops, input) instanceof CompoundTag c
                    ? com.mojang.serialization.DataResult.success(com.mojang.datafixers.util.Pair.of(c, ops.empty()))
                    : com.mojang.serialization.DataResult.error(() -> "Not a compound tag: " + input);
        }
    };

    @SuppressWarnings("unchecked")
    private static <T> T toOps(Tag tag, com.mojang.serialization.DynamicOps<T> ops) {
        if (ops instanceof NbtOps) return (T) tag.m_6426_();
        if (tag instanceof CompoundTag c) {
            return ops.createMap(c.tags.entrySet().stream().map(e -> com.mojang.datafixers.util.Pair.of(ops.createString(e.getKey()), toOps(e.getValue(), ops))));
        }
        if (tag instanceof ListTag l) return ops.createList(l.stream().map(t -> toOps(t, ops)));
        if (tag instanceof LongArrayTag a) return ops.createList(java.util.Arrays.stream(a.m_128851_()).mapToObj(ops::createLong));
        if (tag instanceof NumericTag n) return ops.createNumeric(n.m_8103_());
        // Int and byte arrays reach this line and become strings of their text. The game's NbtOps
        // conversion writes them as lists of numbers.
        return ops.createString(tag.m_7916_());
    }

    private static <T> Tag fromOps(com.mojang.serialization.DynamicOps<T> ops, T value) {
        if (value instanceof Tag t && ops instanceof NbtOps) return t.m_6426_();
        var map = ops.getMapValues(value).result();
        if (map.isPresent()) {
            CompoundTag c = new CompoundTag();
            map.get().forEach(p -> ops.getStringValue(p.getFirst()).result().ifPresent(k -> c.tags.put(k, fromOps(ops, p.getSecond()))));
            return c;
        }
        var list = ops.getStream(value).result();
        if (list.isPresent()) {
            ListTag l = new ListTag();
            list.get().forEach(v -> l.add(fromOps(ops, v)));
            return l;
        }
        var str = ops.getStringValue(value).result();
        if (str.isPresent()) return StringTag.m_129297_(str.get());
        Number n = ops.getNumberValue(value).result().orElse(0);
        if (n instanceof Double || n instanceof Float) return new DoubleTag(n.doubleValue());
        if (n instanceof Long) return new LongTag(n.longValue());
        return new IntTag(n.intValue());
    }

    /**
     * Keeps insertion order; the game's CompoundTag uses a HashMap, so its key order is not fixed.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {
    }

    /** getAllKeys */
    public Set<String> m_128431_() { return tags.keySet(); }

    /** put */
    public Tag m_128365_(String key, Tag value) {
        if (value == null) throw new NullPointerException("Invalid null NBT value with key " + key);
        return tags.put(key, value);
    }

    /** putInt */
    public void m_128405_(String key, int v) { tags.put(key, new IntTag(v)); }

    /** putLong */
    public void m_128356_(String key, long v) { tags.put(key, new LongTag(v)); }

    /** putFloat */
    public void m_128350_(String key, float v) { tags.put(key, new FloatTag(v)); }

    /** putDouble */
    public void m_128347_(String key, double v) { tags.put(key, new DoubleTag(v)); }

    /** putUUID: four ints, as the game stores it */
    public void m_128362_(String key, java.util.UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        m_128385_(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    /** hasUUID */
    public boolean m_128403_(String key) {
        return tags.get(key) instanceof IntArrayTag a && a.m_128648_().length == 4;
    }

    /** getUUID */
    public java.util.UUID m_128342_(String key) {
        int[] a = ((IntArrayTag) tags.get(key)).m_128648_();
        return new java.util.UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    /** putString */
    public void m_128359_(String key, String v) { tags.put(key, StringTag.m_129297_(v)); }

    /** putBoolean: a byte 1 or 0 */
    public void m_128379_(String key, boolean v) { tags.put(key, new ByteTag((byte) (v ? 1 : 0))); }

    /** putIntArray */
    public void m_128385_(String key, int[] v) { tags.put(key, new IntArrayTag(v)); }

    /** putLongArray */
    public void m_128388_(String key, long[] v) { tags.put(key, new LongArrayTag(v)); }

    /** get: the tag under key, or null */
    public Tag m_128423_(String key) { return tags.get(key); }

    private byte type(String key) {
        Tag t = tags.get(key);
        return t == null ? 0 : t.m_7060_();
    }

    /** contains */
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /** contains(key, type): 99 matches any number */
    public boolean m_128425_(String key, int type) {
        int t = type(key);
        if (t == type) return true;
        return type == 99 && t >= 1 && t <= 6;
    }

    private NumericTag num(String key) { return tags.get(key) instanceof NumericTag n ? n : null; }

    /** getInt */
    public int m_128451_(String key) { NumericTag n = num(key); return n == null ? 0 : n.m_7047_(); }

    /** getLong */
    public long m_128454_(String key) { NumericTag n = num(key); return n == null ? 0L : n.m_7046_(); }

    /** getFloat */
    public float m_128457_(String key) { NumericTag n = num(key); return n == null ? 0F : n.m_7057_(); }

    /** getBoolean */
    public boolean m_128471_(String key) { NumericTag n = num(key); return n != null && n.m_7047_() != 0; }

    /** getDouble */
    public double m_128459_(String key) { NumericTag n = num(key); return n == null ? 0D : n.m_7061_(); }

    /** getByte */
    public byte m_128445_(String key) { NumericTag n = num(key); return n == null ? 0 : n.m_7063_(); }

    /** getString: "" unless a string is stored */
    public String m_128461_(String key) {
        Tag t = tags.get(key);
        return t instanceof StringTag ? t.m_7916_() : "";
    }

    /** getIntArray */
    public int[] m_128465_(String key) {
        return tags.get(key) instanceof IntArrayTag a ? a.m_128648_() : new int[0];
    }

    /** getLongArray */
    public long[] m_128467_(String key) {
        return tags.get(key) instanceof LongArrayTag a ? a.m_128851_() : new long[0];
    }

    /** getCompound: the stored compound (live), or a new detached empty one */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** getList: the stored list (live) when its elements are of the type, else a new empty one */
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type)) return l;
        return new ListTag();
    }

    /** remove */
    public void m_128473_(String key) { tags.remove(key); }

    @Override
    public byte m_7060_() { return 10; }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    @Override
    public String m_7916_() { return toString(); }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Keys come out in insertion order and are never quoted; the game's text form sorts the keys
     * and quotes any key that is not plain.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}

// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer with a read and a write position; what is written can be read back.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongArrayTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.ShortTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int readerIndex;
    private int writerIndex;

    public FriendlyByteBuf() {
    }

    // ---- raw bytes (netty ByteBuf) ----

    private void ensure(int more) {
        if (writerIndex + more > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + more));
    }

    private byte next() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + 1 exceeds writerIndex(" + writerIndex + ")");
        return data[readerIndex++];
    }

    /** writeByte */
    public FriendlyByteBuf writeByte(int v) {
        ensure(1);
        data[writerIndex++] = (byte) v;
        return this;
    }

    /** readByte */
    public byte readByte() { return next(); }

    /** writeBoolean */
    public FriendlyByteBuf writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }

    /** readBoolean */
    public boolean readBoolean() { return next() != 0; }

    /** writeShort */
    public FriendlyByteBuf writeShort(int v) { return writeByte(v >> 8).writeByte(v); }

    /** readShort */
    public short readShort() { return (short) ((next() & 255) << 8 | next() & 255); }

    /** writeInt */
    public FriendlyByteBuf writeInt(int v) { return writeShort(v >> 16).writeShort(v); }

    /** readInt */
    public int readInt() { return (readShort() & 0xFFFF) << 16 | readShort() & 0xFFFF; }

    /** writeLong */
    public FriendlyByteBuf writeLong(long v) { return writeInt((int) (v >> 32)).writeInt((int) v); }

    /** readLong */
    public long readLong() { return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL; }

    /** writeFloat */
    public FriendlyByteBuf writeFloat(float v) { return writeInt(Float.floatToIntBits(v)); }

    /** readFloat */
    public float readFloat() { return Float.intBitsToFloat(readInt()); }

    /** writeDouble */
    public FriendlyByteBuf writeDouble(double v) { return writeLong(Double.doubleToLongBits(v)); }

    /** readDouble */
    public double readDouble() { return Double.longBitsToDouble(readLong()); }

    /** writeBytes */
    public FriendlyByteBuf writeBytes(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, writerIndex, bytes.length);
        writerIndex += bytes.length;
        return this;
    }

    private byte[] readBytes(int n) {
        if (n < 0 || readerIndex + n > writerIndex) throw new IndexOutOfBoundsException("cannot read " + n + " bytes");
        byte[] out = Arrays.copyOfRange(data, readerIndex, readerIndex + n);
        readerIndex += n;
        return out;
    }

    // ---- Minecraft's encodings ----

    /** writeVarInt: 7 bits a byte, high bit set while more follow. */
    public FriendlyByteBuf m_130130_(int v) {
        while ((v & -128) != 0) {
            writeByte(v & 127 | 128);
            v >>>= 7;
        }
        return writeByte(v);
    }

    /** readVarInt */
    public int m_130242_() {
        int v = 0;
        int shift = 0;
        byte b;
        do {
            b = next();
            v |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 128) != 0);
        return v;
    }

    /** writeUtf: the UTF-8 length as a VarInt, then the bytes. */
    public FriendlyByteBuf m_130070_(String s) {
        // No length limit is checked here; the game's writeUtf refuses strings over 32767
        // characters.
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        return writeBytes(bytes);
    }

    /** readUtf */
    public String m_130277_() {
        // Any length is read here; the game's readUtf rejects strings longer than 32767
        // characters.
        return new String(readBytes(m_130242_()), StandardCharsets.UTF_8);
    }

    /** writeItem: a presence flag, then the item's registry id, the count and the tag. */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        if (stack.m_41619_()) return writeBoolean(false);
        writeBoolean(true);
        m_130130_(BuiltInRegistries.f_257033_.m_7447_(stack.m_41720_()));
        writeByte(stack.m_41613_());
        // The stack's tag is always written here; the game writes it only for damageable items or
        // items marked to share it.
        return m_130079_(stack.m_41783_());
    }

    /** readItem */
    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        Item item = BuiltInRegistries.f_257033_.m_7942_(m_130242_());
        int count = readByte();
        ItemStack stack = new ItemStack(item, count);
        stack.m_41751_(m_130260_());
        return stack;
    }

    /** writeNbt: the tag tree in binary form (a single 0 byte for null). */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        if (tag == null) return writeByte(0);
        writeByte(10);
        writePayload(tag);
        return this;
    }

    /** readNbt: null when null was written. */
    public CompoundTag m_130260_() {
        byte type = readByte();
        if (type == 0) return null;
        if (type != 10) throw new RuntimeException("Root tag must be a compound tag, was " + type);
        return (CompoundTag) readPayload(type);
    }

    private void writePayload(Tag tag) {
        switch (tag.m_7060_()) {
            case 1 -> writeByte(((NumericTag) tag).m_7063_());
            case 2 -> writeShort(((NumericTag) tag).m_7053_());
            case 3 -> writeInt(((NumericTag) tag).m_7047_());
            case 4 -> writeLong(((NumericTag) tag).m_7046_());
            case 5 -> writeFloat(((NumericTag) tag).m_8103_().floatValue());
            case 6 -> writeDouble(((NumericTag) tag).m_8103_().doubleValue());
            // Strings and keys use VarInt-length UTF-8 here, where the game's NBT encoding uses
            // Java's modified UTF-8 with a two-byte length, so the bytes differ.
            case 8 -> m_130070_(tag.m_7916_());
            case 9 -> {
                ListTag list = (ListTag) tag;
                writeByte(list.m_7264_());
                writeInt(list.size());
                for (Tag t : list) writePayload(t);
            }
            case 10 -> {
                CompoundTag c = (CompoundTag) tag;
                for (String key : c.m_128431_()) {
                    Tag t = c.m_128423_(key);
                    writeByte(t.m_7060_());
                    m_130070_(key);
                    writePayload(t);
                }
                writeByte(0);
            }
            case 12 -> {
                long[] a = ((LongArrayTag) tag).m_128851_();
                writeInt(a.length);
                for (long l : a) writeLong(l);
            }
            // Byte arrays (7) and int arrays (11) end here and throw, though the game's buffer
            // writes every tag type.
            default -> throw new IllegalArgumentException("Cannot write tag of type " + tag.m_7060_());
        }
    }

    private Tag readPayload(byte type) {
        switch (type) {
            case 1: return new ByteTag(readByte());
            case 2: return new ShortTag(readShort());
            case 3: return new IntTag(readInt());
            case 4: return new LongTag(readLong());
            case 5: return new FloatTag(readFloat());
            case 6: return new DoubleTag(readDouble());
            case 8: return StringTag.m_129297_(m_130277_());
            case 9: {
                byte elementType = readByte();
                int n = readInt();
                ListTag list = new ListTag();
                for (int i = 0; i < n; i++) list.add(readPayload(elementType));
                return list;
            }
            case 10: {
                CompoundTag c = new CompoundTag();
                byte t;
                while ((t = readByte()) != 0) {
                    String key = m_130277_();
                    c.m_128365_(key, readPayload(t));
                }
                return c;
            }
            case 12: {
                long[] a = new long[readInt()];
                for (int i = 0; i < a.length; i++) a[i] = readLong();
                return new LongArrayTag(a);
            }
            // Types 7 and 11 throw on reading too, unlike the game.
            default: throw new IllegalArgumentException("Cannot read tag of type " + type);
        }
    }
}

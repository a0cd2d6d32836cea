// Stand-in for Minecraft's ByteBufCodecs (1.20.5+): codecs of plain values; the stand-in's FriendlyByteBuf takes netty's ByteBuf's place.
package net.minecraft.network.codec;

import net.minecraft.network.FriendlyByteBuf;

public interface ByteBufCodecs {
    StreamCodec<FriendlyByteBuf, Float> FLOAT = StreamCodec.of(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat);

    /** A VarInt: 7 bits a byte. */
    StreamCodec<FriendlyByteBuf, Integer> VAR_INT = StreamCodec.of(FriendlyByteBuf::m_130130_, FriendlyByteBuf::m_130242_);

    /** A VarLong: 7 bits a byte, high bit set while more follow. */
    StreamCodec<FriendlyByteBuf, Long> VAR_LONG = StreamCodec.of((buf, v) -> {
        long l = v;
        while ((l & -128L) != 0L) {
            buf.writeByte((int) (l & 127L) | 128);
            l >>>= 7;
        }
        buf.writeByte((int) l);
    }, buf -> {
        long l = 0L;
        int shift = 0;
        byte b;
        do {
            b = buf.readByte();
            l |= (long) (b & 127) << shift;
            shift += 7;
            if (shift > 70) throw new RuntimeException("VarLong too big");
        } while ((b & 128) != 0);
        return l;
    });
}

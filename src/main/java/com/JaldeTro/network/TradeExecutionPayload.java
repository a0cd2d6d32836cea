/*
 * Carries a trade index as a four-byte int. The codec writes it with write and reads it with the
 * buffer constructor, so the two must keep the same width and order.
 */
package com.JaldeTro.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record TradeExecutionPayload(int tradeIndex) implements CustomPacketPayload {
    /** Tipo del paquete de tradeo. */
    public static final Type<TradeExecutionPayload> ID = new Type<>(com.JaldeTro.platform.Platform.id("trade_execution"));
    /** Escribe y lee con write y el constructor de abajo. */
    public static final StreamCodec<FriendlyByteBuf, TradeExecutionPayload> CODEC =
            StreamCodec.ofMember(TradeExecutionPayload::write, TradeExecutionPayload::new);

    @Override
    public Type<TradeExecutionPayload> type() {
        return ID;
    }

    /**
     * Reads the single int that write puts, so a buffer shorter than four bytes fails here.
     */
    public TradeExecutionPayload(FriendlyByteBuf buf) {
        this(buf.readInt());
    }
    
    public void write(FriendlyByteBuf buf) {
        buf.writeInt(tradeIndex);
    }
}

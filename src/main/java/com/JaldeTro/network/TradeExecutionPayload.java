package com.JaldeTro.network;

import net.minecraft.network.FriendlyByteBuf;

public record TradeExecutionPayload(int tradeIndex) {
    /**
     * Reads the same four-byte int that write puts out; both sides must keep this layout.
     */
    public TradeExecutionPayload(FriendlyByteBuf buf) {
        this(buf.readInt());
    }
    
    public void write(FriendlyByteBuf buf) {
        buf.writeInt(tradeIndex);
    }
}

package com.JaldeTro.network;

import com.JaldeTro.item.custom.VaritaMagicaItem;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record CambiarHechizoPayload(int delta) {
    public void escribir(FriendlyByteBuf buf) {
        // Sent as one byte, so delta must lie in -128..127. The keys and the wheel send only 1 or
        // -1.
        buf.writeByte(delta);
    }

    public static CambiarHechizoPayload leer(FriendlyByteBuf buf) {
        // readByte is signed, so -1 comes back as -1 and not 255.
        return new CambiarHechizoPayload(buf.readByte());
    }

    public static void manejar(CambiarHechizoPayload payload, Player player) {
        ItemStack stack = VaritaMagicaItem.enMano(player);
        if (stack.m_41720_() instanceof VaritaMagicaItem varita) { // sin varita, no hay selección
            varita.cambiar(stack, player, payload.delta());
        }
    }
}

/*
 * Carries a signed step that moves the selected spell of the held wand, from client to server. The
 * codec turns the record into one byte through escribir and back through leer, and manejar applies
 * the step to whatever wand the player holds at that moment.
 */
package com.JaldeTro.network;

import com.JaldeTro.item.custom.VaritaMagicaItem;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record CambiarHechizoPayload(int delta) implements CustomPacketPayload {
    /** Tipo del paquete (Fabric y NeoForge lo registran con este id). */
    public static final Type<CambiarHechizoPayload> ID = new Type<>(com.JaldeTro.platform.Platform.id("cambiar_hechizo"));
    /** Mismo formato que escribir/leer: un byte con signo. */
    public static final StreamCodec<FriendlyByteBuf, CambiarHechizoPayload> CODEC =
            StreamCodec.ofMember(CambiarHechizoPayload::escribir, CambiarHechizoPayload::leer);

    @Override
    public Type<CambiarHechizoPayload> type() {
        return ID;
    }

    public void escribir(FriendlyByteBuf buf) {
        // writeByte keeps only the low eight bits, so the step must fit in a signed byte;
        // ControlesMagia only ever sends 1 or -1.
        buf.writeByte(delta);
    }

    public static CambiarHechizoPayload leer(FriendlyByteBuf buf) {
        // readByte sign-extends, so a -1 written by escribir comes back as -1, not 255.
        return new CambiarHechizoPayload(buf.readByte());
    }

    public static void manejar(CambiarHechizoPayload payload, Player player) {
        ItemStack stack = VaritaMagicaItem.enMano(player);
        if (stack.m_41720_() instanceof VaritaMagicaItem varita) { // sin varita, no hay selección
            varita.cambiar(stack, player, payload.delta());
        }
    }
}

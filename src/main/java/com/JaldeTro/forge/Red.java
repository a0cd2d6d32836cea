package com.JaldeTro.forge;

import com.JaldeTro.network.CambiarHechizoPayload;
import com.JaldeTro.platform.Platform;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Canal de red de Forge: el cambio de hechizo viaja al servidor y los datos de magia al cliente.
 */
public final class Red {
    /**
     * A peer with a different version string fails both acceptance checks.
     */
    private static final String VERSION = "1";

    public static final SimpleChannel CANAL = NetworkRegistry.newSimpleChannel(
            Platform.id("red"), () -> VERSION, VERSION::equals, VERSION::equals);

    private Red() {
    }

    /** El CompoundTag de magia del jugador, clonado, tal como se envia al cliente. */
    public record DatosMagia(CompoundTag datos) {
        void escribir(FriendlyByteBuf buf) {
            buf.m_130079_(datos);
        }

        static DatosMagia leer(FriendlyByteBuf buf) {
            return new DatosMagia(buf.m_130260_());
        }
    }

    public static void registrar() {
        // Ids go by registration order, so both sides must register in the same order. Inserting a
        // message shifts every later id.
        int id = 0;
        CANAL.messageBuilder(CambiarHechizoPayload.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(CambiarHechizoPayload::escribir)
                .decoder(CambiarHechizoPayload::leer)
                .consumerMainThread((p, ctx) -> {
                    ServerPlayer jugador = ctx.get().getSender();
                    // Messages with no sending player are dropped.
                    if (jugador != null) CambiarHechizoPayload.manejar(p, jugador);
                })
                .add();

        CANAL.messageBuilder(DatosMagia.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(DatosMagia::escribir)
                .decoder(DatosMagia::leer)
                // recibirDatos solo se ejecuta en el cliente.
                .consumerMainThread((p, ctx) -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> recibirDatos(p)))
                .add();
    }

    /** Solo en el cliente: guarda los datos recibidos en el jugador local. */
    private static void recibirDatos(DatosMagia p) {
        var jugador = Minecraft.m_91087_().f_91074_;
        if (jugador != null && p.datos() != null) {
            // The whole magic tag on the local player is replaced, not merged.
            jugador.getPersistentData().m_128365_(ForgeMagicHelper.CLAVE, p.datos());
        }
    }

    public static void alServidor(Object mensaje) {
        CANAL.sendToServer(mensaje);
    }

    public static void alJugador(ServerPlayer jugador, Object mensaje) {
        // Only that player receives the message.
        CANAL.send(PacketDistributor.PLAYER.with(() -> jugador), mensaje);
    }
}

package com.JaldeTro;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Arranca el juego con un cargador, como el programa: una vez por JVM (cada clase de test corre en la suya).
 */
public final class Arranque {
    private static MinecraftServer servidor;
    private static ServerPlayer jugador;

    private Arranque() {
    }

    /** El servidor del cargador dado ("forge", "fabric" o "neoforge"), con un jugador conectado. */
    public static MinecraftServer servidor(String cargador, boolean cliente) {
        if (servidor == null) {
            servidor = Main.boot(cargador, cliente);
            jugador = servidor.connect("Dev");
        }
        return servidor;
    }

    public static ServerPlayer jugador() {
        return jugador;
    }

    public static ServerLevel nivel() {
        return servidor.m_129783_();
    }

    /** Avanza el servidor los ticks dados. */
    public static void ticks(int n) {
        for (int i = 0; i < n; i++) servidor.m_5705_(() -> true);
    }
}

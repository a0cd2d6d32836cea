package com.JaldeTro.util;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ChatUtils {
    /**
     * Envía un mensaje a todos los jugadores en el nivel (servidor).
     * Solo funciona si el nivel no es remoto.
     */
    public static void broadcast(Level level, Component message) {
        // Returns before the cast; a level that passes this check but is not a ServerLevel is
        // skipped too, with no message sent.
        if (level.m_5776_()) return; // Solo ejecutar en servidor
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_6907_().forEach(player -> player.m_213846_(message));
        }
    }

    /**
     * Envía un mensaje a la action bar de todos los jugadores en el nivel (servidor).
     * Solo funciona si el nivel no es remoto.
     */
    public static void broadcastActionBar(Level level, Component message) {
        if (level.m_5776_()) return; // Solo ejecutar en servidor
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_6907_().forEach(player -> player.m_240418_(message, true));
        }
    }

    // Versiones que aceptan String en vez de Component
    public static void broadcast(Level level, String text) {
        // These overloads wrap the text in a Component and delegate, so the same server-only
        // checks apply.
        broadcast(level, Component.m_237113_(text));
    }

    public static void broadcastActionBar(Level level, String text) {
        broadcastActionBar(level, Component.m_237113_(text));
    }
}

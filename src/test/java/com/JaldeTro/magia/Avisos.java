package com.JaldeTro.magia;

import com.JaldeTro.Arranque;

import java.util.List;

import net.minecraft.network.chat.MutableComponent;

/** Lo que se le ha dicho al jugador, por clave de traducción (el texto depende del idioma). */
final class Avisos {
    private Avisos() {
    }

    /** Las claves de los mensajes desde la última llamada. */
    static List<String> claves() {
        List<String> claves = Arranque.jugador().messages.stream()
                .map(c -> c instanceof MutableComponent m && m.key() != null ? m.key() : c.getString()).toList();
        Arranque.jugador().messages.clear();
        return claves;
    }
}

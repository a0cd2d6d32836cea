package com.JaldeTro.magic;

import com.JaldeTro.platform.Platform;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public final class Grimorio {
    private Grimorio() {}

    /** Los datos de grimorio del jugador. */
    public static GrimorioData datos(Player player) {
        return Platform.magic().getGrimorio(player);
    }

    /** Guarda los datos nuevos y actualiza el maná de cada objeto del inventario. */
    private static void guardar(Player player, GrimorioData nuevo) {
        // The data is stored first, so every slot is refreshed after the new data is in place.
        Platform.magic().setGrimorio(player, nuevo);
        Inventory inv = player.m_150109_();
        for (int i = 0; i < inv.m_6643_(); i++) {
            Mana.actualizar(player, inv.m_8020_(i));
        }
    }

    /** Sube un nivel, hasta el 10; devuelve false si ya estaba en el tope. */
    public static boolean subirNivel(Player player) {
        GrimorioData g = datos(player);
        // At 10 or above, nothing is saved and the curse is not updated.
        if (g.nivel() >= 10) {
            return false;
        }
        guardar(player, g.conNivel(g.nivel() + 1));
        Invocaciones.actualizarMaldicion(player);
        return true;
    }
}

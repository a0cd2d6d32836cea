package com.JaldeTro.magic.client;

import com.JaldeTro.magic.Mana;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * La barra de maná, justo encima de la barra del hambre: el maná que guarda la varita en mano
 * (o, si no hay, la primera de la barra rápida) frente a su máximo, como barra y como número.
 * El panel de HechizoHud solo sale con la varita en mano; esta barra sigue a la vista mientras
 * la varita espera en la barra rápida.
 */
public final class ManaHud {
    private ManaHud() {}

    /** Ancho de la barra del hambre, a la que se alinea la del maná. */
    private static final int ANCHO = 81;

    public static void render(GuiGraphics graphics, float deltaTracker) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        // Sin jugador, en espectador o con la interfaz oculta (F1) no se pinta nada.
        if (player == null || player.m_5833_() || mc.f_91066_.f_92062_) return;

        ItemStack varita = Mana.enManoOBarra(player);
        if (varita.m_41619_()) return; // sin varita no hay maná que enseñar
        float mana = Mana.actual(varita);
        int max = Math.max(1, Mana.maximoGuardado(varita));

        // La barra del hambre acaba en el centro + 91 y su fila está a 39 px del borde inferior;
        // la del maná va una fila (10 px) por encima, con el mismo ancho.
        Font font = mc.f_91062_;
        int x = graphics.m_280182_() / 2 + 91 - ANCHO;
        int y = graphics.m_280206_() - 39 - 10;
        int lleno = Math.round((ANCHO - 2) * Math.min(1.0f, mana / max));
        graphics.m_280509_(x, y, x + ANCHO, y + 5, 0xFF34281C);
        graphics.m_280509_(x + 1, y + 1, x + 1 + lleno, y + 4, 0xFF5A96FF);

        // El número, alineado a la derecha sobre la barra: "maná/máximo".
        String texto = (int) mana + "/" + max;
        graphics.m_280056_(font, texto, x + ANCHO - font.m_92895_(texto), y - 9, 0xFF5A96FF, true);
    }
}

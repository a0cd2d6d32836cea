package com.JaldeTro.magic.client;

import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Mana;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * El panel de la varita, sin texturas: rectángulos y texto. Muestra el hechizo
 * elegido, su coste o su recarga, el maná guardado en la varita y la selección.
 */
public final class HechizoHud {
    private HechizoHud() {}

    public static void render(GuiGraphics g, float partialTick) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null || player.m_5833_() || mc.f_91066_.f_92062_
                || mc.f_91073_ == null) return; // con F1 no se pinta nada

        ItemStack stack = VaritaMagicaItem.enMano(player);
        if (!(stack.m_41720_() instanceof VaritaMagicaItem varita)) return;
        List<Hechizo> lista = varita.hechizos(stack);
        if (lista.isEmpty()) return;
        int sel = varita.elegido(stack);
        // sel is used directly as an index, so elegido must return a value from 0 to lista.size()
        // - 1.
        Hechizo h = lista.get(sel);

        Font font = mc.f_91062_;
        // OR-ing in 0xFF000000 makes the school colour fully opaque whatever alpha it held.
        int color = 0xFF000000 | h.escuela().color;
        Component nombre = Component.m_237115_(h.claveNombre());
        long falta = varita.listoEn(stack, h) - mc.f_91073_.m_46467_();
        int espera = varita.espera(stack, player, h);
        // falta is divided by 20 for display, so 30 shows as "1.5". At zero or below, the cost is
        // shown instead.
        String linea2 = falta > 0
                ? Component.m_237110_("hud.trotumanmod.recarga",
                        String.format("%.1f", falta / 20.0f)).getString()
                : Component.m_237110_("hud.trotumanmod.coste",
                        varita.coste(stack, player, h)).getString();
        float mana = Mana.actual(stack);
        int manaMax = Mana.maximoGuardado(stack);
        String linea3 = Component.m_237110_("hud.trotumanmod.mana_varita",
                (int) mana, manaMax).getString();

        // Marco exterior, recuadro del icono a la izquierda, separador y panel de texto.
        final int ancho = 140;
        final int alto = 50;
        final int x = 4;
        // The panel sits 4 px in from the left and 4 px above the height g reports.
        final int y = g.m_280206_() - alto - 4;
        final int marco = 0xFFC8AA5A;
        final int fondo = 0xFF2A2140;
        final int sombra = 0xFF34281C;
        final int papel = 0xFFECDEBE;
        final int junta = 0xFF5A3C28;
        int tinta = tinta(h.escuela().color);

        g.m_280509_(x, y, x + ancho, y + alto, marco);
        g.m_280509_(x + 1, y + 1, x + ancho - 1, y + alto - 1, fondo);

        // El recuadro del icono y el separador.
        g.m_280509_(x + 3, y + 3, x + 35, y + alto - 3, sombra);
        g.m_280509_(x + 4, y + 4, x + 34, y + alto - 4, papel);
        g.m_280509_(x + 35, y + 3, x + 38, y + alto - 3, junta);
        // El panel de texto.
        final int px0 = x + 38;
        // The text panel runs from x + 38 to x + 137. That is 3 px short of the right edge, the
        // same inset as the icon box on the left.
        final int pw = ancho - 41;
        g.m_280509_(px0, y + 3, px0 + pw, y + alto - 3, sombra);
        g.m_280509_(px0 + 1, y + 4, px0 + pw - 1, y + alto - 4, papel);

        // El pergamino del hechizo elegido como icono.
        Item pergaminoItem = ModItemsMagia.PERGAMINOS.get(h);
        if (pergaminoItem != null) {
            g.m_280480_(new ItemStack(pergaminoItem), x + 11, y + 8);
        }
        // Un cuadradito por hechizo de la varita; el elegido, en la tinta de su escuela.
        for (int i = 0; i < lista.size(); i++) {
            // Rows of four with a 6 px pitch leave 2 px gaps. Three rows (up to twelve spells) end
            // at y + 46, the lower edge of the paper box.
            int dx = x + 7 + (i % 4) * 6;
            int dy = y + 30 + (i / 4) * 6;
            g.m_280509_(dx, dy, dx + 4, dy + 4, i == sel ? tinta : 0xFFB4A58C);
        }

        final int tx = px0 + 5;
        final int tw = pw - 10;
        g.m_280056_(font, recortar(font, nombre.getString(), tw),
                tx, y + 7, tinta, false);
        g.m_280056_(font, recortar(font, linea2, tw),
                tx, y + 18, falta > 0 ? 0xFF7A6470 : 0xFF3C2846, false);
        g.m_280056_(font, recortar(font, linea3, tw),
                tx, y + 28, 0xFF28469E, false);
        // La barra de maná, proporcional al máximo que guarda la varita.
        int llenoMana = Math.round((tw - 2)
                * Math.min(1.0f, mana / Math.max(1, manaMax)));
        g.m_280509_(tx, y + 39, tx + tw, y + 43, sombra);
        g.m_280509_(tx + 1, y + 40, tx + 1 + llenoMana, y + 42, 0xFF5A96FF);

        // La barra de recarga, en el borde inferior del panel de texto.
        if (falta > 0 && espera > 0) {
            // The bar fills as the wait runs down. With pw 99, falta 25 and espera 100 it gives
            // round(99 * 0.75) = 74. The espera > 0 test avoids dividing by zero.
            int lleno = Math.round(pw * (1.0f
                    - Math.min(1.0f, (float) falta / espera)));
            g.m_280509_(px0, y + alto - 3, px0 + pw, y + alto - 1, 0xFF3C301E);
            g.m_280509_(px0, y + alto - 3, px0 + lleno, y + alto - 1, color);
        }
    }

    /** El color de la escuela oscurecido a tres quintos. */
    private static int tinta(int hex) {
        // Integer division truncates: 0xFF8040 becomes 0x994C26 (255→153, 128→76, 64→38).
        int r = ((hex >> 16) & 0xFF) * 3 / 5;
        int gg = ((hex >> 8) & 0xFF) * 3 / 5;
        int b = (hex & 0xFF) * 3 / 5;
        return 0xFF000000 | (r << 16) | (gg << 8) | b;
    }

    /** Corta el texto con puntos suspensivos si no cabe en el ancho dado. */
    private static String recortar(Font font, String s, int max) {
        // The width of "…" is taken from max first, so the cut text plus the ellipsis still fits.
        return font.m_92895_(s) <= max ? s
                : font.m_92834_(s, max - font.m_92895_("…")) + "…";
    }
}

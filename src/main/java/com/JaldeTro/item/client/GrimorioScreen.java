package com.JaldeTro.item.client;

import com.JaldeTro.compat.PotionContents;
import com.JaldeTro.magic.Grimorio;
import com.JaldeTro.magic.GrimorioData;
import com.JaldeTro.magic.ModPociones;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Grimorio: libro de dos páginas. Las dos primeras páginas muestran el estado del jugador
 * (nivel, maná extra y tolerancia) y lo que da el siguiente nivel; el resto son las secciones
 * de la guía, cada una con su texto y sus iconos.
 */
public class GrimorioScreen extends Screen {

    // ---- Las secciones: {clave, icono [, icono]...} ----------------------------------------
    // El primer elemento es la clave de la seccion (las traducciones son grimorio.trotumanmod.guia.<clave>.*).
    // Despues van los iconos que ilustran la seccion: "@pocion_mana" marca la pocion de mana;
    // cualquier otra cadena es el id de un objeto (primero se busca en el mod y, si no, tal cual).
    private static final String[][] SECCIONES = {
        {"idea",        "ramita_del_aprendiz", "pergamino_en_blanco", "mesa_arcana"},
        {"lanzar",      "ramita_del_aprendiz"},
        {"varitas",     "ramita_del_aprendiz", "runa_en_blanco", "runa_fuego", "runa_hielo"},
        {"rangos",      "tomo_arcano", "amatista_espectral", "esencia_arcana"},
        {"pergaminos",  "pergamino_en_blanco", "paper", "ink_sac", "residuo_magico"},
        {"mesa_arcana", "mesa_arcana", "esencia_arcana", "diamond"},
        {"mana",        "@pocion_mana", "gema_arcano"},
        {"campanilla",  "campanilla_de_mana", "semillas_campanilla_de_mana", "suelo_arcano", "@pocion_mana"},
        {"escuelas",    "gema_fuego", "gema_hielo", "gema_tormenta", "gema_tierra",
                        "gema_invocacion", "gema_arcano", "gema_flor"},
        {"circulo",     "foco_ritual", "tiza_arcana"},
        {"fallo",       "foco_ritual"},
        {"rituales",    "runa_en_blanco", "tomo_arcano", "grimorio"},
        {"inciensos",   "incienso_bobalicon", "incienso_celeridad"},
        {"nivel",       "grimorio", "pagina_de_conocimiento"},
        {"armaduras"},
        {"invocaciones","sello_de_retorno"},
    };

    /** Una seccion ya partida: titulo (clave de traducción), texto y sus iconos. */
    private record Seccion(String titulo, String texto, List<ItemStack> iconos) {}

    /**
     * Width covers both pages. Each page's text width is 320 / 2 - 2 * 14 = 132 px.
     */
    private static final int ANCHO = 320;      // cubierta ancha (es un libro abierto por la mitad)
    private static final int ALTO = 210;
    private static final int MARGEN = 14;
    private static final int COLOR_TITULO = 0xFF5A1E8C;
    private static final int COLOR_TEXTO = 0xFF2E2238;

    private final List<Seccion> secciones = new ArrayList<>();
    private int hoja = 0;          // doble página (2 secciones a la vez)
    private int hojas;

    public GrimorioScreen() {
        super(Component.m_237115_("grimorio.trotumanmod.titulo"));
        // Two null placeholders keep indices 0 and 1 for the status pages. Rendering checks those
        // indices and never reads these entries, so they must stay first.
        secciones.add(null); secciones.add(null);  // hueco para "tu estado" y "tu siguiente paso"
        for (String[] s : SECCIONES) {
            List<ItemStack> iconos = new ArrayList<>();
            // Index 0 is the section key, so icons start at 1.
            for (int i = 1; i < s.length; i++) {
                ItemStack st = icono(s[i]);
                // Ids that don't resolve come back empty and are dropped here, so a section can
                // end up with no icons.
                if (!st.m_41619_()) iconos.add(st);
            }
            secciones.add(new Seccion("grimorio.trotumanmod.guia." + s[0] + ".titulo",
                    "grimorio.trotumanmod.guia." + s[0] + ".texto", iconos));
        }
        // Rounds up so an odd count still gets a last spread with one page. 16 sections plus 2
        // status pages is 18 entries, so 9 spreads.
        hojas = (secciones.size() + 1) / 2;
    }

    /** Resuelve un icono por id: "@pocion_mana" -> la poción de maná; un id suelto -> mod o juego. */
    private static ItemStack icono(String id) {
        if (id.equals("@pocion_mana")) {
            ItemStack p = new ItemStack(Items.f_42589_);
            PotionContents.poner(p, new PotionContents(ModPociones.MANA));
            return p;
        }
        // The mod namespace wins. Bare names like "paper" or "diamond" fall back to the default
        // namespace unless the mod registers the same name.
        ResourceLocation rid = BuiltInRegistries.f_257033_.m_7804_(new ResourceLocation("trotumanmod", id))
                ? new ResourceLocation("trotumanmod", id) : new ResourceLocation(id);
        if (!BuiltInRegistries.f_257033_.m_7804_(rid)) return ItemStack.f_41583_;  // por si falta alguno
        return new ItemStack(BuiltInRegistries.f_257033_.m_7745_(rid));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Buttons sit on one row near the bottom edge of the book.
        int y = f_96544_ / 2 + ALTO / 2 - 4;
        int cx = f_96543_ / 2;
        if (hoja > 0) {
            // Changing the spread rebuilds the widgets, so previous and next only show when there
            // is a spread to go to.
            m_142416_(Button.m_253074_(Component.m_237115_("gui.trotumanmod.potion_guide_book.previous"),
                    b -> { hoja--; m_232761_(); }).m_252987_(cx - ANCHO / 2, y, 60, 20).m_253136_());
        }
        if (hoja < hojas - 1) {
            m_142416_(Button.m_253074_(Component.m_237115_("gui.trotumanmod.potion_guide_book.next"),
                    b -> { hoja++; m_232761_(); }).m_252987_(cx + ANCHO / 2 - 60, y, 60, 20).m_253136_());
        }
        m_142416_(Button.m_253074_(Component.m_237115_("gui.trotumanmod.potion_guide_book.close"),
                b -> m_7379_()).m_252987_(cx - 40, y, 80, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float delta) {
        // The background is drawn first and the buttons last, so the buttons stay on top of the
        // book.
        m_280273_(g);
        int x = (f_96543_ - ANCHO) / 2;
        int y = (f_96544_ - ALTO) / 2 - 8;
        // Cubierta (marco plano) y fondo de pergamino claro
        g.m_280509_(x - 3, y - 3, x + ANCHO + 3, y + ALTO + 3, 0xFF3A1452);
        g.m_280509_(x, y, x + ANCHO, y + ALTO, 0xFFD8C7A6);
        g.m_280509_(x + 2, y + 2, x + ANCHO - 2, y + ALTO - 2, 0xFFF3E7CF);
        // Lomo del libro (la línea de la mitad divide las dos páginas)
        g.m_280509_(x + ANCHO / 2 - 1, y + 8, x + ANCHO / 2 + 1, y + ALTO - 8, 0xFFC9B58F);

        PoseStack pose = g.m_280168_();
        pose.m_85836_();
        // The title is scaled around the screen centre. Drawing it at -width / 2 keeps it centred
        // after the 1.3 scale.
        pose.m_252880_(f_96543_ / 2f, y + 5, 0);
        pose.m_85841_(1.3f, 1.3f, 1f);
        String titulo = f_96539_.getString();
        g.m_280056_(f_96547_, titulo, -f_96547_.m_92895_(titulo) / 2, 0, COLOR_TITULO, false);
        // Pop the pose so the scale doesn't leak into the page text.
        pose.m_85849_();

        String pag = Component.m_237110_("gui.trotumanmod.potion_guide_book.page", hoja + 1, hojas).getString();
        g.m_280056_(f_96547_, pag, f_96543_ / 2 - f_96547_.m_92895_(pag) / 2, y + ALTO - 12, 0xFF6B5A48, false);

        // Las dos páginas de esta vuelta
        int izq = x + MARGEN;
        int der = x + ANCHO / 2 + MARGEN;
        int ancho = ANCHO / 2 - MARGEN * 2;
        for (int lado = 0; lado < 2; lado++) {
            // Spread n shows entries 2n and 2n + 1. The break handles a missing right page on the
            // last spread.
            int i = hoja * 2 + lado;
            if (i >= secciones.size()) break;
            int px = lado == 0 ? izq : der;
            if (i == 0) dibujarEstado(g, px, y + MARGEN + 8, ancho);
            else if (i == 1) dibujarSiguiente(g, px, y + MARGEN + 8, ancho);
            else dibujarSeccion(g, secciones.get(i), px, y + MARGEN + 8, ancho, y + ALTO - 36, mouseX, mouseY);
        }
        // Buttons are drawn after the book so they are not covered by it.
        super.m_88315_(g, mouseX, mouseY, delta);
    }

    /** Los datos del jugador (o los vacíos fuera de un mundo). */
    private GrimorioData datos() {
        // Outside a world there is no player, so empty data is shown instead.
        Player p = f_96541_ != null ? f_96541_.f_91074_ : null;
        return p != null ? Grimorio.datos(p) : GrimorioData.vacio();
    }

    /** Página 0: tu estado actual, siempre al día. */
    private void dibujarEstado(GuiGraphics g, int x, int y, int ancho) {
        GrimorioData d = datos();
        y = titulo(g, Component.m_237115_("grimorio.trotumanmod.guia.estado.titulo").getString(), x, y, ancho);
        List<String> lineas = new ArrayList<>();
        // 10 is shown as the top level, the same cap used on the next-level page.
        lineas.add(Component.m_237110_("grimorio.trotumanmod.nivel", d.nivel(), 10).getString());
        lineas.add(Component.m_237110_("grimorio.trotumanmod.mana_extra", d.manaExtra()).getString());
        lineas.add(Component.m_237110_("grimorio.trotumanmod.tolerancia",
                d.tolerancia(), 3).getString());
        lineas.add("");
        lineas.add(Component.m_237115_("grimorio.trotumanmod.guia.estado.texto").getString());
        texto(g, String.join("\n", lineas), x, y, ancho, y + 140);
    }

    /** Página 1: el siguiente nivel y cómo se consigue. */
    private void dibujarSiguiente(GuiGraphics g, int x, int y, int ancho) {
        GrimorioData d = datos();
        int nivel = d.nivel();
        // At level 10 or above there is no next level to describe.
        if (nivel >= 10) {
            y = titulo(g, Component.m_237115_("grimorio.trotumanmod.siguiente_titulo").getString(), x, y, ancho);
            texto(g, Component.m_237115_("grimorio.trotumanmod.al_maximo").getString(), x, y, ancho, y + 140);
            return;
        }
        int sig = nivel + 1;
        y = titulo(g, Component.m_237110_("grimorio.trotumanmod.siguiente", sig).getString(), x, y, ancho);
        StringBuilder sb = new StringBuilder();
        sb.append(Component.m_237115_("grimorio.trotumanmod.como").getString()).append('\n');
        sb.append(Component.m_237115_("grimorio.trotumanmod.tramo." + GrimorioData.tramo(sig)).getString())
          .append("\n\n");
        // The mana figure is fixed at 75 for every level.
        sb.append(Component.m_237110_("grimorio.trotumanmod.da_mana", 75).getString());
        if (GrimorioData.daTolerancia(sig)) {
            sb.append('\n').append(Component.m_237115_("grimorio.trotumanmod.da_tolerancia").getString());
        }
        if (sig == 10) {
            sb.append('\n').append(Component.m_237115_("grimorio.trotumanmod.guia.da_hueco").getString());
        }
        texto(g, sb.toString(), x, y, ancho, y + 140);
    }

    /** Una sección: título, texto y su fila de iconos al pie. */
    private void dibujarSeccion(GuiGraphics g, Seccion s, int x, int y, int ancho, int fondo, int mouseX, int mouseY) {
        y = titulo(g, Component.m_237115_(s.titulo).getString(), x, y, ancho);
        // With no icons, the text may also use the icon row and 18 px below it.
        int limite = s.iconos.isEmpty() ? fondo + 18 : fondo - 2;
        texto(g, Component.m_237115_(s.texto).getString(), x, y, ancho, limite);
        int ix = x;
        for (ItemStack st : s.iconos) {
            g.m_280480_(st, ix, fondo);
            // Hit box is 16 px wide and icons are 18 px apart, so the 2 px gaps show no tooltip.
            if (mouseX >= ix && mouseX < ix + 16 && mouseY >= fondo && mouseY < fondo + 16) {
                g.m_280666_(f_96547_, List.of(st.m_41786_()), mouseX, mouseY);
            }
            ix += 18;
        }
    }

    // ---- Maquetación del texto ------------------------------------------------------------

    /** Título en negrita que ajusta a varias líneas, con su hueco debajo. Devuelve el y siguiente. */
    private int titulo(GuiGraphics g, String t, int x, int y, int ancho) {
        // Titles wrap 12 px narrower than the body text.
        for (String l : partir(t, ancho - 12)) {
            g.m_280614_(f_96547_, Component.m_237113_(l).m_130938_(s -> s.m_131136_(true)), x, y, COLOR_TITULO, false);
            y += 10;
        }
        // Each title line takes 10 px, plus 3 px of space before the text.
        return y + 3;
    }

    /**
     * Dibuja texto que ajusta por palabras, encogiendo la letra (hasta 0.6) hasta que cabe
     * entre y y limite. Las lineas vacías hacen de párrafo.
     */
    private void texto(GuiGraphics g, String t, int x, int y, int ancho, int limite) {
        float escala = 0.8f;
        // Wrapping at ancho / escala keeps the scaled line within ancho. At 0.8 that is 132 / 0.8
        // = 165 px.
        List<String> lineas = lineas(t, (int) (ancho / escala));
        // Shrinks in steps of 0.05 and stops near 0.6, so very long text can still run past
        // limite. The check counts every line as 9 px, including blank ones.
        while (escala > 0.60f && y + lineas.size() * 9 * escala > limite) {
            escala -= 0.05f;
            lineas = lineas(t, (int) (ancho / escala));
        }
        PoseStack pose = g.m_280168_();
        pose.m_85836_();
        pose.m_252880_(x, y, 0);
        pose.m_85841_(escala, escala, 1f);
        int ly = 0;
        for (String l : lineas) {
            if (!l.isEmpty()) g.m_280056_(f_96547_, l, 0, ly, COLOR_TEXTO, false);
            // Blank lines only add a 5 px paragraph gap.
            ly += l.isEmpty() ? 5 : 9;
        }
        pose.m_85849_();
    }

    /**
     * Parte un texto en líneas de ancho máximo medido en píxeles, respetando los saltos de
     * línea; cada párrafo vacío queda como una línea vacía.
     */
    private List<String> lineas(String t, int ancho) {
        List<String> out = new ArrayList<>();
        // A limit of -1 keeps trailing empty parts, so "a\n\n" gives "a" plus two blank lines.
        for (String parrafo : t.split("\n", -1)) {
            if (parrafo.isEmpty()) {
                out.add("");
                continue;
            }
            out.addAll(partir(parrafo, ancho));
        }
        return out;
    }

    /** Parte un párrafo en líneas que mida hasta ancho, en píxeles. */
    private List<String> partir(String texto, int ancho) {
        List<String> out = new ArrayList<>();
        StringBuilder linea = new StringBuilder();
        for (String palabra : texto.split(" ")) {
            String prueba = linea.length() == 0 ? palabra : linea + " " + palabra;
            // A word is only pushed to a new line when the current line has text. A single word
            // wider than ancho therefore stays whole on its own line.
            if (f_96547_.m_92895_(prueba) > ancho && linea.length() != 0) {
                out.add(linea.toString());
                linea.setLength(0);
                linea.append(palabra);
            } else {
                linea.setLength(0);
                linea.append(prueba);
            }
        }
        // Empty input gives an empty list.
        if (linea.length() > 0) out.add(linea.toString());
        return out;
    }

    /** No pausa el juego. */
    @Override public boolean m_7043_() { return false; }
}

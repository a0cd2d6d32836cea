package com.JaldeTro.screen;

import com.JaldeTro.compat.client.MouseButtonEvent;
import com.JaldeTro.item.custom.PergaminoHechizoItem;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Incienso;
import com.JaldeTro.magic.Mana;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/**
 * Pantalla propia de la Mesa Arcana. Distribución: los dos libros abiertos
 * arriba (varita + gemas a la izquierda, hechizos de la varita a la derecha —
 * cuando hay más huecos de los que caben en una página, salen en páginas con
 * flechas) y, debajo, el inventario del jugador.
 */
public class MesaArcanaScreen extends AbstractContainerScreen<MesaArcanaMenu> {

    // Paleta: la tapa del libro y, en las páginas, pergamino claro con
    // escritura oscura.
    private static final int TAPA = 0xFF2A2140;
    private static final int TAPA_BORDE = 0xFFC8AA5A;
    private static final int ESQUINA = 0xFFF0D278;
    private static final int LOMO = 0xFF5A3C28;
    private static final int PAPEL = 0xFFECDEBE;
    private static final int PAPEL_BORDE = 0xFF34281C;
    private static final int TINTA = 0xFF3C2846;
    private static final int TINTA_SUAVE = 0xFF7A6470;
    private static final int DORADO = 0xFFB4780F;
    private static final int CASILLA = 0xFF141022;
    private static final int CASILLA_BORDE = 0xFF6E5F96;
    private static final int CERRADA = 0xFF1C1828; // hueco bloqueado
    private static final int CERRADA_BORDE = 0xFF322D46;
    // Geometría compartida por lo que se pinta y lo que se clica.
    private static final int PAG_IZQ_X = 6, PAG_DER_X = 122, PAG_Y = 6, PAG_ANCHO = 108, PAG_ALTO = 122;
    private static final int TEXTO_X = 149, TEXTO_ANCHO = 74;
    private static final int BOTON_X = 14, BOTON_Y = 106, BOTON_ANCHO = 92;
    private static final int FLECHAS_Y = 117;

    /**
     * Sizes 236 by 220 match the cover drawn in fondo(); change both together.
     */
    public MesaArcanaScreen(MesaArcanaMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 236;
        this.f_97727_ = 220;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Etiquetas fuera de la vista: la tapa es un libro abierto, no una ventana.
        this.f_97729_ = -999;
        this.f_97731_ = -999;
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Sin títulos automáticos: los pinto yo dentro de cada página.
    }

    private static boolean dentro(double mx, double my, int x, int y, int w, int h) {
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }

    /**
     * Zero when the slot holds no VaritaMagicaItem, so later code that needs i < huecosVarita()
     * can assume a wand is present.
     */
    private int huecosVarita() {
        ItemStack s = this.f_97732_.varita();
        return s.m_41720_() instanceof VaritaMagicaItem v ? v.getHuecos(s) : 0;
    }

    // Cinco huecos por página.
    private int paginas() {
        // Ceiling of holes / 5, never below 1: 8 holes gives (8 + 4) / 5 = 2 pages, 0 holes gives
        // 1.
        return Math.max(1, (Math.max(huecosVarita(), 1) + 5 - 1) / 5);
    }

    /** Los colores de las escuelas están pensados para fondo oscuro: en el
     *  pergamino se apagan para distinguirse siendo legibles. */
    private static int tinta(int color) {
        // Each channel is scaled to 3/5 and alpha is forced opaque: 0x55FF55 becomes 0x339933.
        int r = (color >> 16 & 255) * 3 / 5, g = (color >> 8 & 255) * 3 / 5, b = (color & 255) * 3 / 5;
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float delta) {
        // Si la varita tiene ahora menos huecos, la página actual puede no
        // existir: vuelvo a la primera.
        if (this.f_97732_.pagina >= paginas()) this.f_97732_.pagina = 0;
        // The cover goes down before super so slot items draw over the painted cells; texts follow
        // so they sit on top of the page.
        fondo(g);
        super.m_88315_(g, mouseX, mouseY, delta);
        textos(g, mouseX, mouseY);
        m_280072_(g, mouseX, mouseY); // avisos encima de todo
    }

    private void casilla(GuiGraphics g, int x, int y, boolean abierta) {
        // The border sits one pixel outside the 18 by 18 cell, so the full footprint is 20 by 20.
        g.m_280509_(x - 1, y - 1, x + 19, y + 19, abierta ? CASILLA_BORDE : CERRADA_BORDE);
        g.m_280509_(x, y, x + 18, y + 18, abierta ? CASILLA : CERRADA);
    }

    /** Candado de pixeles para los huecos todavía por desbloquear. */
    private void candado(GuiGraphics g, int x, int y) {
        // Drawn only in the border colour, so the lock reads as part of a locked cell.
        g.m_280509_(x + 7, y + 5, x + 11, y + 6, CERRADA_BORDE); // asa
        g.m_280509_(x + 6, y + 6, x + 7, y + 9, CERRADA_BORDE);
        g.m_280509_(x + 11, y + 6, x + 12, y + 9, CERRADA_BORDE);
        g.m_280509_(x + 5, y + 9, x + 13, y + 14, CERRADA_BORDE); // cuerpo del candado
    }

    private void pagina(GuiGraphics g, int x, int y) {
        g.m_280509_(x, y, x + PAG_ANCHO, y + PAG_ALTO, PAPEL_BORDE);
        g.m_280509_(x + 1, y + 1, x + PAG_ANCHO - 1, y + PAG_ALTO - 1, PAPEL);
    }

    private void fondo(GuiGraphics g) {
        int x = this.f_97735_, y = this.f_97736_;
        // Tapa del libro con sus esquinas reforzadas.
        g.m_280509_(x, y, x + 236, y + 220, TAPA_BORDE);
        g.m_280509_(x + 1, y + 1, x + 236 - 1, y + 220 - 1, 0xFF3C301E);
        g.m_280509_(x + 2, y + 2, x + 236 - 2, y + 220 - 2, TAPA);
        int[][] esquinas = {{1, 1}, {232, 1}, {1, 216}, {232, 216}};
        for (int[] e : esquinas) g.m_280509_(x + e[0], y + e[1], x + e[0] + 3, y + e[1] + 3, ESQUINA);

        // Las dos páginas de arriba: izquierda (varita + gemas) y derecha (hechizos).
        pagina(g, x + PAG_IZQ_X, y + PAG_Y);
        pagina(g, x + PAG_DER_X, y + PAG_Y);
        g.m_280509_(x + PAG_IZQ_X + PAG_ANCHO + 1, y + PAG_Y,
                x + PAG_DER_X - 1, y + PAG_Y + PAG_ALTO, LOMO);

        // Hueco de la varita y hueco de gemas.
        casilla(g, x + 48, y + 26, true);
        casilla(g, x + 48, y + 80, true);

        // Cinco huecos de pergamino por página (ocho en total), bloqueados según
        // los huecos que tenga de verdad esta varita. Uno con pergamino brilla.
        int huecos = huecosVarita();
        int primero = this.f_97732_.pagina * 5;
        // There are never more than 8 holes, so the second page shows only indices 5 to 7.
        for (int f = 0; f < 5 && primero + f < 8; f++) {
            int i = primero + f;
            int cx = x + 128, cy = y + 24 + f * 19;
            // The highlight marks a scroll waiting in an open hole; a scroll in a locked hole does
            // not glow.
            boolean nuevo = i < huecos && this.f_97732_.pergamino(i).m_41720_() instanceof PergaminoHechizoItem;
            if (nuevo) g.m_280509_(cx - 2, cy - 2, cx + 20, cy + 20, 0xFFFFD76E);
            casilla(g, cx, cy, i < huecos);
            // A locked hole that still holds a scroll gets no padlock, so the item stays visible.
            if (i >= huecos && this.f_97732_.pergamino(i).m_41619_()) candado(g, cx, cy);
        }

        // Inventario del jugador y barra rápida.
        for (int fila = 0; fila < 3; fila++)
            for (int col = 0; col < 9; col++)
                casilla(g, x + 38 + col * 18 - 1, y + 138 + fila * 18 - 1, true);
        // The hotbar row sits at 138 + 58, leaving 4 pixels below the three 18-pixel rows.
        for (int col = 0; col < 9; col++)
            casilla(g, x + 38 + col * 18 - 1, y + 138 + 58 - 1, true);
    }

    private void textos(GuiGraphics g, int mouseX, int mouseY) {
        int x = this.f_97735_, y = this.f_97736_;
        ItemStack stack = this.f_97732_.varita();
        VaritaMagicaItem v = stack.m_41720_() instanceof VaritaMagicaItem vv ? vv : null;

        // --- Página izquierda: el objeto y su energía. Con la varita puesta
        // muestro una ficha escueta (aquí no quepo): rango, mana como número y
        // barra.
        g.m_280614_(this.f_96547_, Component.m_237115_("gui.trotumanmod.mesa_arcana.varita"), x + 14, y + 11, TINTA, false);
        if (v == null) {
            g.m_280614_(this.f_96547_, Component.m_237115_("gui.trotumanmod.mesa_arcana.pon_varita_corto"), x + 14, y + 50, TINTA_SUAVE, false);
        } else {
            int color = v.getEscuela() != null ? tinta(v.getEscuela().color) : TINTA;
            texto(g, Component.m_237115_(v.getRango().clave()), x + 14, y + 50, 92, color);
            // max is kept at least 1 so the bar width below never divides by zero.
            int actual = (int) Mana.actual(stack), max = Math.max(1, Mana.maximoGuardado(stack));
            g.m_280614_(this.f_96547_, Component.m_237110_("hud.trotumanmod.mana_varita", actual, max), x + 14, y + 61, 0xFF28469E, false);
            int bx = x + 14, by = y + 71;
            g.m_280509_(bx, by, bx + 92, by + 5, PAPEL_BORDE);
            g.m_280509_(bx + 1, by + 1, bx + 91, by + 4, CASILLA);
            // actual is capped at max so the fill stays inside the bar: 30 of 60 mana gives 90 *
            // 30 / 60 = 45 pixels.
            g.m_280509_(bx + 1, by + 1, bx + 1 + 90 * Math.min(actual, max) / max, by + 4, 0xFF5A96FF);
        }
        // Título de las gemas (su ranura queda debajo).
        g.m_280614_(this.f_96547_, Component.m_237115_("gui.trotumanmod.mesa_arcana.titulo_gemas"),
                x + 14, y + 80 + 5, TINTA, false);
        // Ayuda emergente sobre la ranura de gemas: qué encaja aquí.
        if (this.f_97732_.gemas().m_41619_() && dentro(mouseX, mouseY, x + 48, y + 80, 18, 18)) {
            Component ayuda = v == null
                    ? Component.m_237115_("gui.trotumanmod.mesa_arcana.gemas")
                    : Component.m_237110_("gui.trotumanmod.mesa_arcana.gemas_de",
                            Mana.gemaDe(stack).m_7626_(new ItemStack(Mana.gemaDe(stack))));
            g.m_280666_(this.f_96547_, List.of(ayuda), mouseX, mouseY);
        }

        // Botón grande del pie: aplicar la varita (si la hay).
        boolean activo = v != null;
        int bx = x + BOTON_X, by = y + BOTON_Y;
        // Hover is ignored without a wand, so the disabled button never lights up or shows its
        // hint.
        boolean sobre = activo && dentro(mouseX, mouseY, bx, by, BOTON_ANCHO, 16);
        g.m_280509_(bx, by, bx + BOTON_ANCHO, by + 16, activo ? TAPA_BORDE : 0xFF8C8270);
        g.m_280509_(bx + 1, by + 1, bx + BOTON_ANCHO - 1, by + 15,
                activo ? (sobre ? 0xFF7846AA : 0xFF5A378C) : 0xFF6E6478);
        g.m_280653_(this.f_96547_, Component.m_237115_("gui.trotumanmod.mesa_arcana.aplicar"),
                bx + BOTON_ANCHO / 2, by + 4, activo ? 0xFFFFFFFF : 0xFFB4AABE);
        if (sobre) g.m_280666_(this.f_96547_, List.of(Component.m_237115_("gui.trotumanmod.mesa_arcana.aplicar_ayuda")), mouseX, mouseY);

        // --- Página derecha: los hechizos grabados en la varita.
        g.m_280614_(this.f_96547_, Component.m_237115_("gui.trotumanmod.mesa_arcana.titulo_hechizos"),
                x + PAG_DER_X + 8, y + 11, TINTA, false);
        List<Hechizo> puestos = v != null ? v.hechizos(stack) : List.of();
        int huecos = huecosVarita();
        int primero = this.f_97732_.pagina * 5;
        for (int f = 0; f < 5 && primero + f < 8; f++) {
            int i = primero + f;
            int tx = x + TEXTO_X, ty = y + 24 + f * 19 + 5;
            // Locked holes get no text.
            if (i >= huecos) continue; // hueco bloqueado: el candado ya lo dice
            ItemStack pg = this.f_97732_.pergamino(i);
            if (pg.m_41720_() instanceof PergaminoHechizoItem p) {
                // Pergamino puesto: se marca si esta varita lo admite.
                boolean vale = v.admite(p.getHechizo(), Incienso.de(pg));
                texto(g, Component.m_237113_("+ ").m_7220_(Component.m_237115_(p.getHechizo().claveNombre())),
                        tx, ty, TEXTO_ANCHO, vale ? DORADO : 0xFFB03030);
            } else if (i < puestos.size()) {
                Hechizo h = puestos.get(i);
                // 8 pixels narrower to leave room for the ×.
                texto(g, Component.m_237115_(h.claveNombre()), tx, ty, TEXTO_ANCHO - 8, tinta(h.escuela().color));
                // Quitar el hechizo: la × (se quita clicándola).
                boolean sobreX = dentro(mouseX, mouseY, tx + TEXTO_ANCHO - 6, ty - 1, 8, 9);
                g.m_280056_(this.f_96547_, "×", tx + TEXTO_ANCHO - 5, ty, sobreX ? 0xFFC83232 : TINTA_SUAVE, false);
                if (sobreX) g.m_280666_(this.f_96547_, List.of(Component.m_237115_("gui.trotumanmod.mesa_arcana.quitar")), mouseX, mouseY);
            } else {
                g.m_280614_(this.f_96547_, Component.m_237115_("gui.trotumanmod.mesa_arcana.libre"), tx, ty, TINTA_SUAVE, false);
            }
        }
        int total = paginas();
        if (total > 1) { // flechas de pasar página
            int fy = y + FLECHAS_Y;
            // At either end the arrow is greyed, and m_6375_ ignores the click.
            g.m_280056_(this.f_96547_, "<", x + PAG_DER_X + 8, fy, this.f_97732_.pagina > 0 ? TINTA : 0xFFB4A890, false);
            g.m_280653_(this.f_96547_, Component.m_237113_((this.f_97732_.pagina + 1) + "/" + total),
                    x + PAG_DER_X + PAG_ANCHO / 2, fy, TINTA_SUAVE);
            g.m_280056_(this.f_96547_, ">", x + PAG_DER_X + PAG_ANCHO - 12, fy,
                    this.f_97732_.pagina < total - 1 ? TINTA : 0xFFB4A890, false);
        }
    }

    /** Texto a una línea recortado si no cabe. */
    private void texto(GuiGraphics g, Component c, int x, int y, int ancho, int color) {
        String s = c.getString();
        if (this.f_96547_.m_92895_(s) > ancho)
            s = this.f_96547_.m_92834_(s, ancho - this.f_96547_.m_92895_("…")) + "…";
        g.m_280614_(this.f_96547_, Component.m_237113_(s), x, y, color, false);
    }

    /** ids de boton de MesaArcanaMenu: 0 = aplicar varita, 10+i = quitar hechizo i. */
    private void boton(int id) {
        // Does nothing while either field is null.
        if (this.f_96541_ == null || this.f_96541_.f_91072_ == null) return;
        this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, id);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        MouseButtonEvent event = new MouseButtonEvent(mouseX, mouseY, button);
        boolean doubleClick = false;
        double mx = event.x(), my = event.y();
        int x = this.f_97735_, y = this.f_97736_;

        int total = paginas();
        if (total > 1) {
            // Arrow hit boxes are 12 by 12 around the glyphs drawn in textos(); a click at the
            // first or last page falls through.
            if (dentro(mx, my, x + PAG_DER_X + 5, y + FLECHAS_Y - 2, 12, 12) && this.f_97732_.pagina > 0) {
                this.f_97732_.pagina--;
                return true;
            }
            if (dentro(mx, my, x + PAG_DER_X + PAG_ANCHO - 15, y + FLECHAS_Y - 2, 12, 12)
                    && this.f_97732_.pagina < total - 1) {
                this.f_97732_.pagina++;
                return true;
            }
        }
        ItemStack stack = this.f_97732_.varita();
        if (stack.m_41720_() instanceof VaritaMagicaItem v) {
            // The button only responds with a wand present, matching how it is drawn as enabled.
            if (dentro(mx, my, x + BOTON_X, y + BOTON_Y, BOTON_ANCHO, 16)) {
                boton(0);
                return true;
            }
            int puestos = v.hechizos(stack).size();
            int primero = this.f_97732_.pagina * 5;
            for (int f = 0; f < 5; f++) {
                int i = primero + f;
                // Only engraved spells with an empty scroll slot show a ×, so only those can be
                // removed here.
                if (i >= puestos || i >= 8 || !this.f_97732_.pergamino(i).m_41619_()) continue;
                int tx = x + TEXTO_X, ty = y + 24 + f * 19 + 5;
                if (dentro(mx, my, tx + TEXTO_ANCHO - 6, ty - 1, 8, 9)) {
                    boton(10 + i);
                    return true;
                }
            }
        }
        // Clicks on none of the custom areas get the normal slot handling.
        return super.m_6375_(event.x(), event.y(), event.button());
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        // Todo lo pinta fondo() y textos().
    }
}

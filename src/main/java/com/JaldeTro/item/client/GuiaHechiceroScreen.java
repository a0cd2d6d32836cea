/*
 * Builds a fixed list of guide entries once, when the screen is constructed, and shows them two at
 * a time as the left and right columns of a drawn book, with previous, next and close buttons that
 * step a page index. The constructor fills entradas and derives maxPages from its size. m_7856_
 * reads page and maxPages to decide which buttons to add, and m_88315_ draws the book frame, title
 * and page counter before renderizarPagina picks the two entries for the current page. Each entry
 * is drawn as wrapped title and description text followed by one of three item layouts, chosen by
 * which Entrada fields are set: a 3×3 grid, a wrapping ingredient row, or loose icons.
 */
package com.JaldeTro.item.client;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizo;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Libro guía de Hechicero con doble columna. Navegación por páginas (2 recetas/info por página).
 * Cada entrada muestra el nombre de la receta, su descripción y los íconos de ingredientes + resultado.
 */
public class GuiaHechiceroScreen extends Screen {
    /**
     * Zero-based index of the page shown; the left column shows entry page * 2 and the right
     * column the one after it. Only the button lambdas in m_7856_ change it.
     */
    private int page = 0;
    /**
     * Set once in the constructor from the final entry count and never recomputed, so entries
     * added later would not gain pages.
     */
    private int maxPages = 0;
    /**
     * Must stay at 2: renderizarPagina only draws startIndex and startIndex + 1, so raising it to
     * 3 would silently skip every third entry.
     */
    private static final int ENTRADAS_POR_PAGINA = 2;
    /**
     * Cell pitch of the crafting grid in pixels; three cells give the 54-pixel grid in
     * dibujarGrilla.
     */
    private static final int CELDA = 18;
    /**
     * List order is display order: the intro and mechanics entries come first, then every scroll
     * recipe from agregarRecetasPergaminos.
     */
    private List<Entrada> entradas = new ArrayList<>();

    public GuiaHechiceroScreen() {
        super(Component.m_237115_("gui.trotumanmod.hechicero_guide.title"));
        inicializarEntradas();
        // Ceiling division, so an odd count still gets a page for its last entry. The eleven fixed
        // entries plus nineteen scroll entries make 30, giving (30 + 1) / 2 = 15 pages; 31 entries
        // would give 16.
        maxPages = (entradas.size() + ENTRADAS_POR_PAGINA - 1) / ENTRADAS_POR_PAGINA;
    }

    /**
     * Title colours are opaque ARGB values shared by several entries; the scroll recipes all
     * receive the green one as their parameter.
     */
    private void inicializarEntradas() {
        int morado = 0xFF7A00CC;
        int dorado = 0xFFB8860B;
        int verde = 0xFF2E7D32;
        int rojo = 0xFF8B2500;

        // ─── Introducción ───
        entradas.add(new Entrada(
            "gui.trotumanmod.hechicero_guide.intro.title",
            "gui.trotumanmod.hechicero_guide.intro.desc",
            morado));

        // Crafteo — grilla 3×3 de la varita
        entradas.add(new Entrada(
            "gui.trotumanmod.hechicero_guide.crafteo.title",
            "gui.trotumanmod.hechicero_guide.crafteo.desc",
            new ItemStack[]{
                null,                                                       // 0: [vacío]
                new ItemStack(ModItemsMagia.GEMAS.get(Hechizo.Escuela.ARCANO)), // 1: gema arcana
                null,                                                       // 2: [vacío]
                null,                                                       // 3: [vacío]
                new ItemStack(ModItems.PERGAMINO_MENOR),                    // 4: pergamino (centro)
                null,                                                       // 5: [vacío]
                null,                                                       // 6: [vacío]
                new ItemStack(Items.f_42398_),
                null                                                        // 8: [vacío]
            },
            new ItemStack(ModItems.VARITA_BASICA_TIER1),
            morado));

        // ─── Valores ───
        entradas.add(new Entrada(
            "gui.trotumanmod.hechicero_guide.valores.title",
            "gui.trotumanmod.hechicero_guide.valores.desc",
            dorado));

        // ─── Cristal ───
        entradas.add(new Entrada(
            "gui.trotumanmod.hechicero_guide.cristal.title",
            "gui.trotumanmod.hechicero_guide.cristal.desc",
            new ItemStack(ModItemsMagia.GEMAS.get(Hechizo.Escuela.ARCANO)),
            dorado));

        // Catalizador — grilla 3×3
        entradas.add(new Entrada(
            "gui.trotumanmod.hechicero_guide.catalizador.title",
            "gui.trotumanmod.hechicero_guide.catalizador.desc",
            new ItemStack[]{
                new ItemStack(Items.f_42415_),
                new ItemStack(Items.f_41904_),
                new ItemStack(Items.f_42415_),
                new ItemStack(Items.f_41904_),
                new ItemStack(ModItems.CORAZON_GOLEM), // 4: corazón del golem (centro)
                new ItemStack(Items.f_41904_),
                new ItemStack(Items.f_42415_),
                new ItemStack(Items.f_41904_),
                new ItemStack(Items.f_42415_)
            },
            new ItemStack(ModBlocks.CATALIZADOR_GEMAS),
            dorado));

        // Gema inestable
        entradas.add(new Entrada(
            "gui.trotumanmod.hechicero_guide.gema_inestable.title",
            "gui.trotumanmod.hechicero_guide.gema_inestable.desc",
            new ItemStack(ModItems.GEMA_ARCANA_PULIDA),
            rojo));

        // Núcleo (ingredientes desordenados junto al resultado)
        entradas.add(new Entrada(
            "gui.trotumanmod.hechicero_guide.nucleo_mana.title",
            "gui.trotumanmod.hechicero_guide.nucleo_mana.desc",
            List.of(
                new ItemStack(ModItems.AMATISTA_ESPECTRAL),  // Amatista espectral
                new ItemStack(ModItems.RESIDUO_MAGICO),      // Residuo mágico
                new ItemStack(ModItems.FRASCO_ETER_LIQUIDO)   // Frasco de éter líquido
            ),
            new ItemStack(ModItems.NUCLEO_DE_MANA), verde));

        // Sello básico — grilla de crafteo
        entradas.add(new Entrada(
            "gui.trotumanmod.hechicero_guide.sello_basico_crafteo.title",
            "gui.trotumanmod.hechicero_guide.sello_basico_crafteo.desc",
            new ItemStack[]{
                null,                                              // 0: [vacío]
                new ItemStack(Items.f_42532_),
                null,                                              // 2: [vacío]
                null,                                              // 3: [vacío]
                new ItemStack(Items.f_42517_),
                null,                                              // 5: [vacío]
                null,                                              // 6: [vacío]
                new ItemStack(ModItems.AMATISTA_ESPECTRAL),        // 7: amatista espectral
                null                                               // 8: [vacío]
            },
            new ItemStack(ModItems.SELLO_BASICO), morado));

        // Tiers de pergaminos
        entradas.add(new Entrada(
            "gui.trotumanmod.hechicero_guide.tiers.title",
            "gui.trotumanmod.hechicero_guide.tiers.desc",
            List.of(
                new ItemStack(ModItems.PERGAMINO_MENOR),
                new ItemStack(ModItems.PERGAMINO_MAYOR),
                new ItemStack(ModItems.PERGAMINO_PROHIBIDO)
            ), dorado));

        // Single icon through the three-argument ItemStack constructor, so only ingrediente1 is
        // set and dibujarIconos draws just that icon with no "+" or "=".
        entradas.add(new Entrada(
            "gui.trotumanmod.hechicero_guide.recalibrar.title",
            "gui.trotumanmod.hechicero_guide.recalibrar.desc",
            new ItemStack(ModItems.NUCLEO_DE_MANA), dorado));

        // Two ingredients with a null result, so dibujarIconos draws both icons joined by "+" but
        // skips the "=" and the result slot.
        entradas.add(new Entrada(
            "gui.trotumanmod.hechicero_guide.recarga.title",
            "gui.trotumanmod.hechicero_guide.recarga.desc",
            new ItemStack(ModItems.NUCLEO_DE_MANA),
            new ItemStack(ModItems.VARITA_BASICA_TIER1),
            null, rojo));

        // ─── Recetas de Pergaminos ───
        agregarRecetasPergaminos(verde);
    }

    // Pergaminos que se crean con Sello Básico
    private static final Set<Item> PERGAMINOS_SELLO_BASICO = Set.of(
        ModItems.PERGAMINO_MENOR, ModItems.PERGAMINO_PROHIBIDO,
        ModItems.PERGAMINO_CONGELACION, ModItems.PERGAMINO_CURACION,
        ModItems.PERGAMINO_FUEGO, ModItems.PERGAMINO_INVOCACION_ZOMBIE,
        ModItems.PERGAMINO_INVOCACION_CREEPER, ModItems.PERGAMINO_LUZ,
        ModItems.PERGAMINO_VISION
    );

    // Pergaminos que se crean con Sello Mágico
    private static final Set<Item> PERGAMINOS_SELLO_MAGICO = Set.of(
        ModItems.PERGAMINO_EXPLOSIVO, ModItems.PERGAMINO_LEVITAR,
        ModItems.PERGAMINO_MUERTE, ModItems.PERGAMINO_RAYOS,
        ModItems.PERGAMINO_SOMBRAS, ModItems.PERGAMINO_PEGAJOSO,
        ModItems.PERGAMINO_TORMENTA_ARENA, ModItems.PERGAMINO_VENENO,
        ModItems.PERGAMINO_MAYOR
    );

    /** Agrega entrada de pergamino con Sello prepended a la lista de ingredientes. */
    private void agregarPergamino(ItemStack resultado, List<ItemStack> ingredientes, int color) {
        // The seal, when one applies, is always first, so it is the leftmost icon in the recipe
        // row.
        List<ItemStack> conSello = new ArrayList<>();
        // The basic set is checked first, so an item listed in both sets would get the basic seal
        // only.
        if (PERGAMINOS_SELLO_BASICO.contains(resultado.m_41720_())) {
            conSello.add(new ItemStack(ModItems.SELLO_BASICO));
        } else if (PERGAMINOS_SELLO_MAGICO.contains(resultado.m_41720_())) {
            conSello.add(new ItemStack(ModItems.SELLO_MAGICO));
        }
        // An item in neither set gets no seal at all; PERGAMINO_PURIFICACION, for example, is
        // shown with only its three listed ingredients.
        conSello.addAll(ingredientes);
        // Unlike the fixed entries, title and description here are already resolved text rather
        // than translation keys, yet they pass through the same m_237115_ call in
        // renderizarEntrada. Every scroll shares the same description.
        entradas.add(new Entrada(resultado.m_41786_().getString(),
            Component.m_237115_("gui.trotumanmod.hechicero_guide.ocultista").getString(),
            conSello, resultado, color));
    }

    /**
     * Each call adds exactly one entry, so these nineteen calls make up entries 11 to 29 in this
     * order.
     */
    private void agregarRecetasPergaminos(int verde) {
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_MENOR), List.of(
            new ItemStack(Items.f_42516_), new ItemStack(ModItems.RESIDUO_MAGICO), new ItemStack(ModItems.AMATISTA_ESPECTRAL)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_MAYOR), List.of(
            new ItemStack(ModItems.PERGAMINO_MENOR), new ItemStack(ModItems.RESIDUO_MAGICO), new ItemStack(ModItems.FRASCO_ETER_LIQUIDO)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_PROHIBIDO), List.of(
            new ItemStack(ModItems.PERGAMINO_MAYOR), new ItemStack(Items.f_42686_)), verde);

        agregarPergamino(new ItemStack(ModItems.PERGAMINO_FUEGO), List.of(
            new ItemStack(ModItems.PERGAMINO_MENOR), new ItemStack(ModItems.CAPARAZON_FUEGO), new ItemStack(Items.f_42593_), new ItemStack(ModItems.ORQUIDEA_DE_FUEGO)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_CONGELACION), List.of(
            new ItemStack(ModItems.PERGAMINO_MENOR), new ItemStack(ModItems.CAPARAZON_CONGELADO), new ItemStack(ModItems.FLOR_ESCARCHA)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_CURACION), List.of(
            new ItemStack(ModItems.PERGAMINO_MAYOR), new ItemStack(Items.f_42732_), new ItemStack(Items.f_42436_), new ItemStack(Items.f_42586_)), verde);

        agregarPergamino(new ItemStack(ModItems.PERGAMINO_EXPLOSIVO), List.of(
            new ItemStack(Items.f_42403_), new ItemStack(ModItems.ESENCIA_CREEPER), new ItemStack(ModItems.OJO_CICLOPE), new ItemStack(ModItems.ECTOPLASMA), new ItemStack(ModItems.PERGAMINO_PROHIBIDO)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_INVOCACION_ZOMBIE), List.of(
            new ItemStack(ModItems.PERGAMINO_MAYOR), new ItemStack(ModItems.FRASCO_ETER_LIQUIDO), new ItemStack(ModItems.ESENCIA_ZOMBIE), new ItemStack(ModItems.PATA_RANA)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_INVOCACION_CREEPER), List.of(
            new ItemStack(ModItems.PERGAMINO_MAYOR), new ItemStack(ModItems.FRASCO_ETER_LIQUIDO), new ItemStack(ModItems.ESENCIA_CREEPER), new ItemStack(ModItems.PATA_RANA)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_LEVITAR), List.of(
            new ItemStack(ModItems.ALAS_MURCIELAGO), new ItemStack(ModItems.PATA_RANA), new ItemStack(Items.f_42586_), new ItemStack(ModItems.ECTOPLASMA), new ItemStack(ModItems.ORQUIDEA_DE_FUEGO), new ItemStack(ModItems.PERGAMINO_MAYOR)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_LUZ), List.of(
            new ItemStack(Items.f_42000_), new ItemStack(ModItems.FLOR_ANTORCHA), new ItemStack(ModItems.OJO_CICLOPE), new ItemStack(Items.f_42525_), new ItemStack(ModItems.PERGAMINO_MENOR)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_MUERTE), List.of(
            new ItemStack(ModItems.BRAZO_ZOMBIE), new ItemStack(ModItems.ECTOPLASMA), new ItemStack(Items.f_42679_), new ItemStack(ModItems.PERGAMINO_PROHIBIDO)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_PEGAJOSO), List.of(
            new ItemStack(Items.f_42401_), new ItemStack(ModItems.TELARANA), new ItemStack(Items.f_42518_), new ItemStack(ModItems.PERGAMINO_MAYOR)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_PURIFICACION), List.of(
            new ItemStack(ModItems.PERGAMINO_MENOR), new ItemStack(ModItems.FLOR_ANTORCHA), new ItemStack(ModBloquesMagia.FLOR_ROSA_DE_SANGRE)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_RAYOS), List.of(
            new ItemStack(Items.f_220219_), new ItemStack(Items.f_151052_), new ItemStack(ModItems.PATA_RANA), new ItemStack(ModItems.PERGAMINO_MAYOR)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_SOMBRAS), List.of(
            new ItemStack(Items.f_151056_), new ItemStack(ModItems.ALAS_MURCIELAGO), new ItemStack(ModItems.PERGAMINO_PROHIBIDO)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_TORMENTA_ARENA), List.of(
            new ItemStack(ModItems.PERGAMINO_MENOR), new ItemStack(Items.f_41830_), new ItemStack(ModItems.FRASCO_ETER_LIQUIDO), new ItemStack(ModItems.ECTOPLASMA)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_VENENO), List.of(
            new ItemStack(Items.f_42675_), new ItemStack(ModItems.PATA_ARANA), new ItemStack(ModItems.RESIDUO_MAGICO), new ItemStack(ModItems.COLA_DE_RATA), new ItemStack(ModItems.PERGAMINO_MENOR)), verde);
        agregarPergamino(new ItemStack(ModItems.PERGAMINO_VISION), List.of(
            new ItemStack(Items.f_42591_), new ItemStack(Items.f_151056_), new ItemStack(ModItems.OJO_CICLOPE), new ItemStack(ModItems.PERGAMINO_MENOR)), verde);
    }

    public boolean m_7043_() { return false; }

    /**
     * Runs super first, then adds up to three buttons; which page buttons exist depends on page at
     * the moment this runs, so the button set only matches a new page once it is run again.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Buttons sit 90 pixels below the screen's vertical centre, near the book's lower edge,
        // which lies 100 pixels below the centre.
        int buttonY = this.f_96544_ / 2 + 90;
        int centerX = this.f_96543_ / 2;

        // Previous is offered only above page 0 and next only below the last page, which keeps
        // page within 0 to maxPages - 1 as long as the buttons are rebuilt after each click.
        if (page > 0) {
            this.m_142416_(Button.m_253074_(
                Component.m_237115_("gui.trotumanmod.potion_guide_book.previous"),
                button -> { page--; this.m_232761_(); }
            ).m_252987_(centerX - 150, buttonY, 60, 20).m_253136_());
        }
        // With maxPages 0 neither page button appears, only close.
        if (page < maxPages - 1) {
            this.m_142416_(Button.m_253074_(
                Component.m_237115_("gui.trotumanmod.potion_guide_book.next"),
                button -> { page++; this.m_232761_(); }
            ).m_252987_(centerX + 90, buttonY, 60, 20).m_253136_());
        }
        // Close is centred: 80 wide from centerX - 40, between previous at centerX - 150 and next
        // at centerX + 90.
        this.m_142416_(Button.m_253074_(
            Component.m_237115_("gui.trotumanmod.potion_guide_book.close"),
            button -> this.m_7379_()
        ).m_252987_(centerX - 40, buttonY, 80, 20).m_253136_());
    }

    /**
     * Draws in layers: background, book rectangles, scaled title, page counter, the two entries,
     * then super last so the buttons paint over the book.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(guiGraphics);
        int bookWidth = 276, bookHeight = 200;
        int x = (this.f_96543_ - bookWidth) / 2, y = (this.f_96544_ - bookHeight) / 2;
        // Outer tan rectangle is the 276×200 book border; the next fill is inset by 2 on each
        // side, leaving a 2-pixel frame.
        guiGraphics.m_280509_(x, y, x + bookWidth, y + bookHeight, 0xFFD4B896);
        guiGraphics.m_280509_(x + 2, y + 2, x + bookWidth - 2, y + bookHeight - 2, 0xFFF5E6D3);
        // One-pixel spine line at the horizontal middle of the book, stopping 25 pixels short of
        // its top and bottom edges.
        guiGraphics.m_280509_(x + bookWidth / 2 - 1, y + 25, x + bookWidth / 2, y + bookHeight - 25, 0xFFCCBBAA);

        PoseStack poseStack = guiGraphics.m_280168_();
        // The push and pop bracket the translate and scale so the 1.5× title scaling does not leak
        // into the rest of the frame.
        poseStack.m_85836_();
        poseStack.m_252880_(this.f_96543_ / 2f, y + 5.0f, 0.0f);
        poseStack.m_85841_(1.5f, 1.5f, 1.0f);
        // The -26 offset is in scaled units, so the title starts about 39 real pixels left of the
        // screen centre.
        guiGraphics.m_280056_(this.f_96547_, Component.m_237115_("gui.trotumanmod.hechicero_guide.book_title").getString(), -26, 0, 0xFFC49B33, false);
        poseStack.m_85849_();

        // Shows page + 1 because page is zero-based; with 15 pages the first reads as 1 of 15.
        drawCenteredStringNoShadow(guiGraphics, this.f_96547_,
            Component.m_237110_("gui.trotumanmod.potion_guide_book.page", page + 1, maxPages).getString(),
            this.f_96543_ / 2, y + bookHeight - 15, 0xFF000000);
        renderizarPagina(guiGraphics, x, y, bookWidth);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
    }

    private void renderizarPagina(GuiGraphics guiGraphics, int x, int y, int bookWidth) {
        // On the last page of an odd entry count, startIndex + 1 is past the end and the right
        // column stays blank; each check also guards the case where there are no entries at all.
        int startIndex = page * ENTRADAS_POR_PAGINA;
        int columnaX = x + 12;
        // Right column begins 12 pixels past the spine, mirroring the left column's 12-pixel
        // margin from the book edge.
        int columnaDerechaX = x + bookWidth / 2 + 12;
        int contenidoY = y + 42;

        if (startIndex < entradas.size()) renderizarEntrada(guiGraphics, entradas.get(startIndex), columnaX, contenidoY);
        if (startIndex + 1 < entradas.size()) renderizarEntrada(guiGraphics, entradas.get(startIndex + 1), columnaDerechaX, contenidoY);
    }

    private void renderizarEntrada(GuiGraphics guiGraphics, Entrada entrada, int x, int y) {
        if (entrada == null) return;
        // Título con wrap
        List<String> tituloLineas = wrapText(Component.m_237115_(entrada.title).getString(), 112);
        int cursorY = y;
        for (String line : tituloLineas) {
            guiGraphics.m_280056_(this.f_96547_, line, x, cursorY, entrada.titleColor, false);
            cursorY += 10;
        }

        // Gaps of 5 after the title and 7 after the description are added even when the text wraps
        // to no lines, such as an empty string.
        cursorY += 5;
        // Texto con wrap — multi-línea si no cabe en una
        List<String> lineas = wrapText(Component.m_237115_(entrada.description).getString(), 108);
        for (String line : lineas) {
            guiGraphics.m_280056_(this.f_96547_, line, x, cursorY, 0xFF333333, false);
            cursorY += 11;
        }

        cursorY += 7;

        // Grid wins over the other layouts; no constructor sets both grilla and ingredientes, so
        // at most one of the first two branches can apply.
        if (entrada.grilla != null) {
            dibujarGrilla(guiGraphics, entrada, x, cursorY);
        } else if (entrada.ingredientes != null) {
            dibujarReceta(guiGraphics, entrada, x, cursorY);
        } else {
            dibujarIconos(guiGraphics, entrada, x, cursorY);
        }
    }

    /** Dibuja una receta con ingredientes desordenados en una fila: icono + icono + icono + = + resultado. */
    private void dibujarReceta(GuiGraphics guiGraphics, Entrada entrada, int x, int filaY) {
        // Each ingredient takes 16 pixels plus a 9-pixel gap holding its "+", so a non-final
        // ingredient needs 25 pixels.
        int celda = 16;   // tamaño del ítem en HUD
        int gap = 9;      // separación entre ítems (+ ó =)
        // Row width limit, slightly under the 108-pixel description width.
        int maxAncho = 106;

        int cursorX = x;
        for (int i = 0; i < entrada.ingredientes.size(); i++) {
            ItemStack ingrediente = entrada.ingredientes.get(i);
            boolean ultimo = (i == entrada.ingredientes.size() - 1);
            // Verificar espacio antes de dibujar (alargando por si es el ultimo)
            int necesario = ultimo ? 46 : celda + gap;
            // The cursorX > x guard stops a wrap at the start of a row. Tracing three ingredients:
            // they sit at x, x + 25 and x + 50; the last needs 50 + 46 = 96, within 106, so all
            // fit. With four, the last needs 75 + 46 = 121 and moves to a new row alone.
            if (cursorX + necesario - x > maxAncho && cursorX > x) {
                // Siguiente fila
                cursorX = x;
                // A wrapped row starts 20 pixels lower: 16 for the icon plus 4 of spacing.
                filaY += 20;  // 16 + 4 de separación al siguiente bloque
            }
            renderItemIcon(guiGraphics, ingrediente, cursorX, filaY);
            cursorX += celda;
            // The "+" is drawn after every ingredient but the last, even when the next one then
            // wraps, so a row can end with "+".
            if (!ultimo) {
                guiGraphics.m_280056_(this.f_96547_, "+", cursorX + 1, filaY + 4, 0xFF000000, false);
                cursorX += gap;
            }
        }
        // Signo igual y resultado al final de la fila
        guiGraphics.m_280056_(this.f_96547_, "=", cursorX + 2, filaY + 4, 0xFF000000, false);
        renderItemIcon(guiGraphics, entrada.resultado, cursorX + 12, filaY);
    }

    private void dibujarIconos(GuiGraphics guiGraphics, Entrada entrada, int x, int iconY) {
        // Each part is drawn only when present: icon-only entries show a single icon, and
        // text-only entries draw nothing here.
        if (entrada.ingrediente1 != null) renderItemIcon(guiGraphics, entrada.ingrediente1, x, iconY);
        if (entrada.ingrediente1 != null && entrada.ingrediente2 != null)
            guiGraphics.m_280056_(this.f_96547_, "+", x + 20, iconY + 4, 0xFF000000, false);
        if (entrada.ingrediente2 != null) renderItemIcon(guiGraphics, entrada.ingrediente2, x + 30, iconY);
        // "=" appears only when there is a result and at least one ingredient to its left.
        if ((entrada.ingrediente1 != null || entrada.ingrediente2 != null) && entrada.resultado != null)
            guiGraphics.m_280056_(this.f_96547_, "=", x + 50, iconY + 4, 0xFF000000, false);
        if (entrada.resultado != null) {
            renderItemIcon(guiGraphics, entrada.resultado, x + 60, iconY);
        }
        // Items mostrados en fila, con salto cada 6 items
        if (entrada.itemsMostrados != null && !entrada.itemsMostrados.isEmpty()) {
            // These items start at the same origin as ingrediente1, which never overlaps because
            // the itemsMostrados constructor leaves the single-icon fields null.
            int itemX = x, itemY = iconY;
            int count = 0;
            for (ItemStack stack : entrada.itemsMostrados) {
                renderItemIcon(guiGraphics, stack, itemX, itemY);
                itemX += 18;
                count++;
                // A separator goes between items only, not after the last one or at the end of a
                // six-item row; three items sit at x, x + 18 and x + 36 with separators at x + 16
                // and x + 34.
                if (count < entrada.itemsMostrados.size() && count % 6 != 0) guiGraphics.m_280056_(this.f_96547_, "›", itemX - 2, itemY + 4, 0xFF000000, false);
                // After every sixth item the row restarts at x, 20 pixels lower.
                if (count % 6 == 0) { itemX = x; itemY += 20; }
            }
        }
    }

    /** Dibuja una grilla 3×3 con bordes y resultado a la derecha (estilo catalizador). */
    private void dibujarGrilla(GuiGraphics guiGraphics, Entrada entrada, int x, int gridY) {
        // Precondition: grilla must hold at least nine slots, since every index from 0 to 8 is
        // read below.
        int borde = 1;
        int tamTotal = 3 * CELDA;      // 54px

        // Marco exterior
        guiGraphics.m_280509_(x - borde, gridY - borde, x + tamTotal + borde, gridY + tamTotal + borde, 0xFF6B5744);
        // The dark outer fill is one pixel larger on each side than this light fill, which leaves
        // a one-pixel frame.
        guiGraphics.m_280509_(x, gridY, x + tamTotal, gridY + tamTotal, 0xFFE8DAC5);

        // Líneas divisorias de la grilla
        for (int i = 1; i < 3; i++) {
            // Each divider is 2 pixels wide, centred on the cell boundary at 18 or 36 pixels, one
            // vertical and one horizontal per pass.
            guiGraphics.m_280509_(x + i * CELDA - borde, gridY, x + i * CELDA + borde, gridY + tamTotal, 0xFFB49F85);
            guiGraphics.m_280509_(x, gridY + i * CELDA - borde, x + tamTotal, gridY + i * CELDA + borde, 0xFFB49F85);
        }

        // Items en las celdas
        for (int fila = 0; fila < 3; fila++) {
            for (int col = 0; col < 3; col++) {
                // Row-major order: index 4 is the centre cell, and index 7 is the middle of the
                // bottom row.
                ItemStack stack = entrada.grilla[fila * 3 + col];
                if (stack != null) {
                    // Offset by the border width so each icon sits inside its 18-pixel cell; null
                    // slots are left blank.
                    guiGraphics.m_280480_(stack, x + col * CELDA + borde, gridY + fila * CELDA + borde);
                }
            }
        }

        // Resultado al costado derecho de la grilla
        int resX = x + tamTotal + 8;
        // Result is centred vertically against the 54-pixel grid: 27 - 8 = 19 pixels below gridY,
        // and horizontally at x + 74, after the "=" at x + 62.
        int resY = gridY + tamTotal / 2 - 8;
        guiGraphics.m_280056_(this.f_96547_, "=", resX, gridY + tamTotal / 2 - 3, 0xFF000000, false);
        if (entrada.resultado != null) {
            guiGraphics.m_280480_(entrada.resultado, resX + 12, resY);
        }
    }

    private void renderItemIcon(GuiGraphics guiGraphics, ItemStack item, int x, int y) {
        // Lets callers pass optional stacks without checking for null themselves.
        if (item == null) return;
        guiGraphics.m_280480_(item, x, y);
    }

    private List<String> wrapText(String text, int maxWidth) {
        List<String> lines = new ArrayList<>();
        // Splits on single spaces only and wraps greedily by measured pixel width; an empty string
        // produces no lines.
        String[] words = text.split(" ");
        StringBuilder currentLine = new StringBuilder();
        for (String word : words) {
            // Candidate line is measured with the next word appended before committing to it.
            String testLine = currentLine.length() == 0 ? word : currentLine + " " + word;
            if (this.f_96547_.m_92895_(testLine) <= maxWidth) {
                if (currentLine.length() > 0) currentLine.append(" ");
                currentLine.append(word);
            } else {
                // A word that doesn't fit starts the next line; a single word wider than maxWidth
                // is added whole on its own line and never split.
                if (currentLine.length() > 0) { lines.add(currentLine.toString()); currentLine = new StringBuilder(word); }
                else lines.add(word);
            }
        }
        // Flushes the last partial line, which the loop never adds itself.
        if (currentLine.length() > 0) lines.add(currentLine.toString());
        return lines;
    }

    /**
     * Holds one guide entry; the constructor chosen decides which item fields are set, and
     * renderizarEntrada picks the layout from which of them are non-null.
     */
    private static class Entrada {
        String title, description;
        ItemStack ingrediente1, ingrediente2, resultado;
        List<ItemStack> ingredientes;   // Ingredientes desordenados
        List<ItemStack> itemsMostrados; // Items mostrados en fila
        /**
         * Null slots are empty cells that dibujarGrilla skips.
         */
        ItemStack[] grilla;             // 9 slots para grilla de crafteo (null = vacío)
        int titleColor;

        public Entrada(String title, String description, int titleColor) { this.title = title; this.description = description; this.titleColor = titleColor; }
        public Entrada(String title, String description, ItemStack ing1, ItemStack ing2, ItemStack resultado, int titleColor) { this.title = title; this.description = description; this.ingrediente1 = ing1; this.ingrediente2 = ing2; this.resultado = resultado; this.titleColor = titleColor; }
        /**
         * Single-icon form: delegates with the icon as ingrediente1 and no second ingredient or
         * result.
         */
        public Entrada(String title, String description, ItemStack icono, int titleColor) { this(title, description, icono, null, null, titleColor); }
        /** Entrada con ingredientes desordenados + resultado (se muestran con + separados y = al final). */
        public Entrada(String title, String description, List<ItemStack> ingredientes, ItemStack resultado, int titleColor) {
            this.title = title; this.description = description; this.ingredientes = ingredientes; this.resultado = resultado; this.titleColor = titleColor;
        }
        /**
         * Shares its shape with the ingredient-list constructor except for the missing result
         * argument, which is what routes a list to itemsMostrados instead of ingredientes.
         */
        public Entrada(String title, String description, List<ItemStack> itemsMostrados, int titleColor) {
            this.title = title; this.description = description; this.itemsMostrados = itemsMostrados; this.titleColor = titleColor;
        }
        /** Entrada tipo grilla de crafteo: 9 slots + resultado al costado. */
        public Entrada(String title, String description, ItemStack[] grilla, ItemStack resultado, int titleColor) {
            this.title = title; this.description = description; this.grilla = grilla; this.resultado = resultado; this.titleColor = titleColor;
        }
    }
    /**
     * Centres by subtracting half the measured width with integer division; a 41-pixel string
     * starts 20 pixels left of centerX.
     */
    private void drawCenteredStringNoShadow(GuiGraphics guiGraphics, Font font, String text, int centerX, int y, int color) {
        guiGraphics.m_280056_(font, text, centerX - font.m_92895_(text) / 2, y, color, false);
    }
}

package com.JaldeTro.screen;

import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.compat.MenuCompat;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.PergaminoHechizoItem;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Incienso;
import com.JaldeTro.magic.Mana;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Menú de la mesa arcana: varita, gemas y pergaminos de hechizo.
 */
public class MesaArcanaMenu extends AbstractContainerMenu {

    /**
     * With POR_PAGINA = 5, the 8 scroll slots form two pages: 0-4 on page 0 and 5-7 on page 1.
     */
    public static final int HUECOS = 8;
    /** Offsets de slot dentro del contenedor nuestro. */
    public static final int VARITA = 0;
    /**
     * Scrolls use container indices 1 to 8 (PRIMER_PERGAMINO + HUECOS - 1), which leaves 9 for the
     * gem and TOTAL = 10 in all.
     */
    public static final int PRIMER_PERGAMINO = 1;
    public static final int GEMA = 9;
    public static final int TOTAL = 10;

    /** Botones (id del menú). */
    public static final int BOTON_APLICAR = 0;
    public static final int BOTON_CARGAR = 1;
    /**
     * Ids 10-17 map to scroll position id - 10, and m_6366_ bounds them with HUECOS.
     */
    public static final int BOTON_QUITAR = 10;   // 10..17: quitar el hechizo 0..7

    public static final int ANCHO = 236;
    /**
     * The player inventory sits at ALTO - 82 = 138.
     */
    public static final int ALTO = 220;
    /** Posiciones en la textura. */
    public static final int VARITA_X = 48, VARITA_Y = 26;
    public static final int GEMA_X = 48, GEMA_Y = 80;
    public static final int HUECO_X = 128, HUECO_Y = 24;
    public static final int FILA = 19;                    // alto de fila
    /** Huecos de pergamino por página. */
    public static final int POR_PAGINA = 5;
    /** Inventario del jugador, justo bajo el panel. */
    public static final int INV_X = 38, INV_Y = ALTO - 82;

    /** Página de huecos de pergamino que se está mirando. */
    public int pagina = 0;

    private final Container mesa = new SimpleContainer(TOTAL) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            // This runs the base method first and then passes the container to this menu. aplicar,
            // cargar and the remove button call m_6596_ to reach it.
            m_6199_(this);
        }
    };
    private final ContainerLevelAccess access;

    /** Lado CLIENTE: el contenedor vacío que sus slots rellenarán. */
    public MesaArcanaMenu(int syncId, Inventory inventory) {
        this(syncId, inventory, ContainerLevelAccess.f_39287_);
    }

    public MesaArcanaMenu(int syncId, Inventory inventory, ContainerLevelAccess access) {
        super(ModScreenHandlers.MESA_ARCANA_MENU, syncId);
        this.access = access;

        // La varita, arriba a la izquierda; solo cabe una
        this.m_38897_(new Slot(mesa, VARITA, VARITA_X + 1, VARITA_Y + 1) {
            @Override public boolean m_5857_(ItemStack stack) {
                return stack.m_41720_() instanceof VaritaMagicaItem;
            }
            // A limit of 1 keeps a single wand on the table, and aplicar and cargar read only that
            // stack.
            @Override public int m_6641_() { return 1; }
        });
        // Las gemas, debajo
        this.m_38897_(new Slot(mesa, GEMA, GEMA_X + 1, GEMA_Y + 1) {
            @Override public boolean m_5857_(ItemStack stack) { return esGema(stack); }
        });
        // Los pergaminos, a la derecha
        for (int i = 0; i < HUECOS; i++) {
            final int hueco = i;
            // Positions repeat every page, so slot 5 shares slot 0's row, and only the page check
            // below keeps them from overlapping.
            this.m_38897_(new Slot(mesa, PRIMER_PERGAMINO + i,
                    HUECO_X + 1, HUECO_Y + (i % POR_PAGINA) * FILA + 1) {
                @Override public boolean m_6659_() {
                    // Solo está activo el hueco de la página que se está mirando.
                    return hueco / POR_PAGINA == pagina;
                }
                @Override public boolean m_5857_(ItemStack stack) { return stack.m_41720_() instanceof PergaminoHechizoItem; }
                @Override public int m_6641_() { return 1; }   // un pergamino por hueco
            });
        }

        // El inventario del jugador
        MenuCompat.addStandardInventorySlots(this::m_38897_, inventory, INV_X, INV_Y);
    }

    public ItemStack varita() { return mesa.m_8020_(VARITA); }
    public ItemStack gemas() { return mesa.m_8020_(GEMA); }
    /** ¿Es una de las gemas de {@link ModItemsMagia#GEMAS}? */
    public static boolean esGema(ItemStack stack) {
        // Any gem in the map's values passes here, but cargar still checks for the one the wand
        // asks for.
        return ModItemsMagia.GEMAS.containsValue(stack.m_41720_());
    }

    public ItemStack pergamino(int hueco) { return mesa.m_8020_(PRIMER_PERGAMINO + hueco); }

    /** Botones de la pantalla: aplicar, cargar y quitar hechizo. */
    @Override
    public boolean m_6366_(Player player, int id) {
        ItemStack varita = varita();
        // Every button needs a wand. Without one the player gets the red message and nothing runs.
        if (!(varita.m_41720_() instanceof VaritaMagicaItem item)) {
            player.m_5661_(Component.m_237115_("gui.trotumanmod.mesa_arcana.sin_varita")
                    .m_130940_(ChatFormatting.RED), true);
            return false;
        }
        if (id == BOTON_APLICAR) {
            // Both calls run before the OR, so charging still happens when applying has already
            // changed something.
            boolean cambio = aplicar(player, varita, item);
            // Pulsar APLICAR con gemas en la ranura aplica los pergaminos y carga en el mismo clic.
            boolean cargado = !gemas().m_41619_() && cargar(player, varita);
            return cambio || cargado;
        }
        if (id == BOTON_CARGAR) return cargar(player, varita);
        // Out-of-range ids fall through to false. A failed remove also returns false, with no
        // sound and no update.
        if (id >= BOTON_QUITAR && id < BOTON_QUITAR + HUECOS
                && item.quitar(varita, id - BOTON_QUITAR)) {
            sonar(player, SoundEvents.f_11713_, 0.8F, 1.4F);
            mesa.m_6596_();
            return true;
        }
        return false;
    }

    /** Pone en la varita los hechizos de los pergaminos de la mesa; los huecos sin
     *  pergamino conservan el hechizo que ya tenían. */
    private boolean aplicar(Player player, ItemStack varita, VaritaMagicaItem item) {
        boolean cambio = false;
        List<Hechizo> antes = item.hechizos(varita);
        List<Hechizo> nueva = new ArrayList<>();
        Map<Hechizo, Integer> inciensos = new HashMap<>();
        // The current incense per spell is copied next, so a change in incense alone still counts
        // as a change.
        for (Hechizo h : antes) inciensos.put(h, item.incienso(varita, h));
        Map<Hechizo, Integer> inciensosAntes = new HashMap<>(inciensos);
        // The loop bound is the wand's capacity, and positions beyond it are never read.
        int huecos = item.getHuecos(varita);   // lo que AGUANTA la varita
        for (int i = 0; i < huecos; i++) {
            // Sin pergamino, el hueco conserva lo que ya tenía.
            Hechizo h = i < antes.size() ? antes.get(i) : null;
            ItemStack p = pergamino(i);
            if (p.m_41720_() instanceof PergaminoHechizoItem psi) {
                int inc = Incienso.de(p);
                // Si la varita no lo admite, el pergamino no entra y se avisa.
                if (item.admite(psi.getHechizo(), inc)) {
                    h = psi.getHechizo();   // manda el pergamino
                    // Incense is keyed by spell, so the scroll's value replaces the old one even
                    // when the wand already held that spell.
                    inciensos.put(h, inc);
                } else {
                    player.m_5661_(Component.m_237110_("magia.trotumanmod.rango_alto",
                            Component.m_237115_(psi.getHechizo().rango().clave()))
                            .m_130940_(ChatFormatting.RED), true);
                }
            }
            // Duplicates are dropped and later spells move up: with [A, B] and a scroll of A in
            // position 1, the result is just [A]. A rejected scroll leaves the old spell at its
            // position.
            if (h != null && !nueva.contains(h)) nueva.add(h);
        }
        // Solo se guarda si cambian los hechizos o sus inciensos.
        if (!nueva.equals(antes) || !inciensos.equals(inciensosAntes)) {
            item.establecer(varita, nueva, inciensos);
            cambio = true;
        }
        if (cambio) {
            sonar(player, SoundEvents.f_11887_, 1.0F, 1.1F);
            mesa.m_6596_();
        }
        return cambio;
    }

    /** Carga el maná de la varita con las gemas de la mesa hasta llenarla. Solo vale la
     *  gema que pide la varita. */
    private boolean cargar(Player player, ItemStack varita) {
        ItemStack gemas = gemas();
        Item buena = Mana.gemaDe(varita);
        if (Mana.llena(varita)) {
            player.m_5661_(Component.m_237115_("gui.trotumanmod.mesa_arcana.llena")
                    .m_130940_(ChatFormatting.GRAY), true);
            return false;
        }
        if (!gemas.m_150930_(buena)) {
            player.m_5661_(Component.m_237110_("gui.trotumanmod.mesa_arcana.gema_equivocada",
                    buena.m_7626_(new ItemStack(buena))).m_130940_(ChatFormatting.RED), true);
            return false;
        }
        int usadas = 0;
        // One gem per pass. The loop stops as soon as the wand is full, so any leftover gems stay
        // on the table.
        while (!gemas.m_41619_() && !Mana.llena(varita)) {
            Mana.recargar(player, varita, Mana.porGema(varita));
            gemas.m_41774_(1);
            usadas++;
        }
        // If no gem was used, there is no sound and no update.
        if (usadas == 0) return false;
        sonar(player, SoundEvents.f_276532_, 1.0F, 1.2F);
        mesa.m_6596_();
        return true;
    }

    private void sonar(Player p, SoundEvent s, float vol, float tono) {
        p.m_9236_().m_6263_(null, p.m_20185_(), p.m_20186_(), p.m_20189_(), s, SoundSource.BLOCKS, vol, tono);
    }

    /** Al cerrar el menú, lo de dentro vuelve al jugador. */
    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // The table contents go back to the player only through access, after the base close
        // handling.
        access.m_39292_((level, pos) -> m_150411_(player, mesa));
    }

    @Override
    public boolean m_6875_(Player player) {
        return m_38889_(access, player, ModBloquesMagia.MESA_ARCANA);
    }

    /** Shift-clic: del contenedor al inventario, y del inventario a su hueco (la varita,
     *  las gemas o los pergaminos); lo demás no se mueve. */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot origen = f_38839_.get(index);
        if (!origen.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = origen.m_7993_();
        ItemStack copia = stack.m_41777_();
        if (index < TOTAL) {   // del contenedor, al inventario del jugador
            if (!m_38903_(stack, TOTAL, f_38839_.size(), true)) return ItemStack.f_41583_;
        } else if (stack.m_41720_() instanceof VaritaMagicaItem) {
            if (!m_38903_(stack, VARITA, VARITA + 1, false)) return ItemStack.f_41583_;
        } else if (esGema(stack)) {
            // Slots of the menu, not of the container: the gem is slot 1 and the scrolls 2 to 9.
            if (!m_38903_(stack, 1, 2, false)) return ItemStack.f_41583_;
        } else if (stack.m_41720_() instanceof PergaminoHechizoItem) {
            if (!m_38903_(stack, 2, 2 + HUECOS, false)) return ItemStack.f_41583_;
        } else {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) origen.m_269060_(ItemStack.f_41583_); else origen.m_6654_();
        return copia;
    }
}

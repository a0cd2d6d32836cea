package com.JaldeTro.magic;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Maná guardado en la varita.
 * {@link #maximo} = base + reserva de la varita + extra del grimorio + equipo; al cambiar el máximo
 * se acota lo ya guardado (subir el máximo no regala maná). Creativo: gasto gratis.
 */
public final class Mana {
    /**
     * The stored maximum lets readers that have no player at hand, like actual and llena, still
     * know the cap.
     */
    private static final String T_MANA = "mana";
    private static final String T_MAX = "mana_max";

    public static final int BASE = 300;
    public static final int POR_RESERVA = 75;
    public static final int POR_GEMA = 26;
    private Mana() {}

    /** Nivel de una mejora; 0 si la varita no es mágica. */
    private static int mejora(ItemStack varita, MejoraVarita m) {
        return varita.m_41720_() instanceof VaritaMagicaItem v ? v.mejora(varita, m) : 0;
    }

    /** Máximo vigente: base + reserva de la varita + extra del grimorio + equipo. */
    public static int maximo(Player player, ItemStack varita) {
        return BASE + POR_RESERVA * mejora(varita, MejoraVarita.RESERVA)
                + Grimorio.datos(player).manaExtra() + Equipo.de(player).mana();
    }

    private static CompoundTag tag(ItemStack s) {
        return Comp.datos(s);
    }

    /**
     * Without a stored maximum this falls back to base plus reserve only, leaving out the grimoire
     * and equipment bonuses until actualizar runs.
     */
    public static int maximoGuardado(ItemStack varita) {
        return Nbt.getIntOr(tag(varita), T_MAX, BASE + POR_RESERVA * mejora(varita, MejoraVarita.RESERVA));
    }

    /** Maná ACTUAL: `min(guardado, máximo)`. Una varita nueva asoma llena; subir el máximo no regala. */
    public static float actual(ItemStack varita) {
        CompoundTag t = tag(varita);
        int max = Nbt.getIntOr(t, T_MAX, BASE + POR_RESERVA * mejora(varita, MejoraVarita.RESERVA));
        // A wand with no mana key reads as full. A stored value is clamped to the range 0 to max,
        // so a stored 420 with max 375 reads as 375.
        return t.m_128441_(T_MANA) ? Math.max(0f, Math.min(max, Nbt.getFloatOr(t, T_MANA, 0f))) : max;
    }

    private static void guardar(ItemStack varita, float mana, int max) {
        Comp.actualizar(varita, t -> {
            t.m_128350_(T_MANA, Math.max(0f, Math.min(max, mana)));
            t.m_128405_(T_MAX, max);
        });
    }

    /** Sincroniza el tope al cambiar reserva o equipo, CAPANDO lo ya recuperado (subir no regala). */
    public static void actualizar(Player player, ItemStack varita) {
        if (!(varita.m_41720_() instanceof VaritaMagicaItem)) return;
        int max = maximo(player, varita);
        CompoundTag t = tag(varita);
        // Nothing is written while the stored maximum already matches. The -1 default forces the
        // first write on a wand that has no maximum yet.
        if (Nbt.getIntOr(t, T_MAX, -1) == max) return;
        // Writing only the maximum keeps a new wand reading as full at the new cap.
        if (!t.m_128441_(T_MANA)) Comp.actualizar(varita, x -> x.m_128405_(T_MAX, max)); // varita recién hecha
        else guardar(varita, actual(varita), max);                                       // capa lo recuperado
    }

    /** ¿Hay maná para {@code coste}? Creativo: siempre. */
    public static boolean alcanza(Player player, ItemStack varita, float coste) {
        if (player.m_7500_()) return true;
        if (!(varita.m_41720_() instanceof VaritaMagicaItem)) return false;
        // Syncs first so the check uses the current reserve, grimoire and equipment cap.
        actualizar(player, varita);
        return actual(varita) >= coste;
    }

    /** Gasta {@code coste}. @return si se pudo (creativo cobra «gratis»; sin varita válida, false). */
    public static boolean gastar(Player player, ItemStack varita, float coste) {
        if (player.m_7500_()) return true;
        if (!(varita.m_41720_() instanceof VaritaMagicaItem)) return false;
        actualizar(player, varita);
        float act = actual(varita);
        if (act < coste) return false;
        // actualizar has just written the maximum, so the stored value is current here.
        guardar(varita, act - coste, maximoGuardado(varita));
        return true;
    }

    /** Recarga la varita (tope = máximo; sin varita válida no recarga). @return lo que recuperó en serio. */
    public static float recargar(Player player, ItemStack varita, float cuanto) {
        if (!(varita.m_41720_() instanceof VaritaMagicaItem)) return 0f;
        actualizar(player, varita);
        int max = maximoGuardado(varita);
        float act = actual(varita);
        float nuevo = Math.min(max, act + cuanto);
        guardar(varita, nuevo, max);
        // This is what was really gained, 0 when the wand was already full.
        return nuevo - act;
    }

    /** Llena la varita (tope = máximo). */
    public static void llenar(Player player, ItemStack varita) { recargar(player, varita, 1.7014117E38F); }

    /** ¿Ya está al máximo? */
    public static boolean llena(ItemStack varita) { return actual(varita) >= maximoGuardado(varita) - 0.01f; }

    /** Gema de la varita (la arcana si no tiene escuela). */
    public static Item gemaDe(ItemStack varita) {
        if (varita.m_41720_() instanceof VaritaMagicaItem v && v.getEscuela() != null)
            return ModItemsMagia.GEMAS.get(v.getEscuela());
        return ModItemsMagia.GEMAS.get(Hechizo.Escuela.ARCANO);
    }

    /** Lo que reserva la gema con esta varita: base × (1 + 10 % por nivel de Condensador). */
    public static float porGema(ItemStack varita) {
        // For example, Condensador level 2 gives 26 × 1.2 = 31.2.
        return POR_GEMA * (1f + 0.10f * mejora(varita, MejoraVarita.CONDENSADOR));
    }

    /** El mismo escalado del Condensador aplicado a {@code cuanto}. */
    public static float conCondensador(ItemStack varita, float cuanto) {
        return cuanto * (1f + 0.10f * mejora(varita, MejoraVarita.CONDENSADOR));
    }

    /** Varita con la que se lanza (la que está en mano), o vacío. */
    public static ItemStack enMano(Player player) {
        return VaritaMagicaItem.enMano(player);
    }

    /** La varita de la mano o, si no hay, la primera de la barra rápida; vacío si no hay ninguna. */
    public static ItemStack enManoOBarra(Player player) {
        ItemStack s = enMano(player);
        if (s.m_41720_() instanceof VaritaMagicaItem) return s;
        // Only hotbar slots 0 to 8 are searched, and the first wand found wins.
        for (int i = 0; i < 9; i++) { // ranuras de la barra rápida
            ItemStack b = player.m_150109_().m_8020_(i);
            if (b.m_41720_() instanceof VaritaMagicaItem) return b;
        }
        return ItemStack.f_41583_;
    }

    // ── Atajos sobre la varita en mano ──
    public static int maximo(Player player) {
        ItemStack s = enMano(player);
        // These shortcuts use the stored maximum, not a fresh one, and return 0 without a wand in
        // hand.
        return s.m_41720_() instanceof VaritaMagicaItem ? maximoGuardado(s) : 0;
    }

    public static float actual(Player player) {
        ItemStack s = enMano(player);
        return s.m_41720_() instanceof VaritaMagicaItem ? actual(s) : 0f;
    }

    public static boolean alcanza(Player player, float coste) { return alcanza(player, enMano(player), coste); }
    public static boolean gastar(Player player, float coste) { return gastar(player, enMano(player), coste); }
    public static void recuperar(Player player, float cuanto) { recargar(player, enMano(player), cuanto); }

    /** Sifón al matar: +5 maná por nivel. */
    public static void alMatar(Player player) {
        int sifon = mejora(enMano(player), MejoraVarita.SIFON);
        // Creative players gain nothing. Level 2 restores 10 mana per kill.
        if (sifon > 0 && !player.m_7500_()) recuperar(player, 5f * sifon);
    }

    /** Consistencia cada segundo: sincroniza el máximo de las varitas del inventario si cambió. */
    public static void tick(MinecraftServer server) {
        // Runs only on ticks that are multiples of 20.
        if (server.m_129921_() % 20 != 0) return;
        for (ServerPlayer p : server.m_6846_().m_11314_()) {
            Inventory inv = p.m_150109_();
            // Walks the whole inventory, not only the hotbar, so stored wands are also capped when
            // bonuses change.
            for (int i = 0; i < inv.m_6643_(); i++) {
                ItemStack s = inv.m_8020_(i);
                if (s.m_41720_() instanceof VaritaMagicaItem) actualizar(p, s);
            }
        }
    }
}

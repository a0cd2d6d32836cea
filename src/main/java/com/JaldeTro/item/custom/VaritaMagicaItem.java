/*
 * A wand item whose rank sets its slot count, cost savings, upgrade defaults and progress target,
 * and whose optional school gives matching spells a lower cost and more power. All per-stack state
 * lives in the stack's data tag through Comp: the ordered spell id list, the selected index,
 * per-spell ready times, per-spell incense levels, upgrade levels and progress. Reads go through
 * hechizos(), which falls back to the constructor's spells until a list is saved and trims to the
 * slot count. The writers poner, quitar and establecer save the list and then re-clamp the
 * selection. use26 is the cast path and m_7203_ wraps its result.
 */
package com.JaldeTro.item.custom;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.ItemCompat;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.magic.Efectos;
import com.JaldeTro.magic.Equipo;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.magic.Incienso;
import com.JaldeTro.magic.Invocaciones;
import com.JaldeTro.magic.Mana;
import com.JaldeTro.magic.MejoraVarita;
import com.JaldeTro.sound.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Varita mágica: su RANGO limita qué hechizos admite y cuántos huecos tiene, y
 * su ESCUELA (opcional) da bono a los hechizos de esa escuela.
 */
public class VaritaMagicaItem extends Item {

    /**
     * Holds the spell ids joined by commas in slot order; the order matters because the selected
     * index and slot trimming both refer to positions in it.
     */
    private static final String TAG_HECHIZOS = "hechizos";
    private static final String TAG_ELEGIDO = "hechizo_elegido";
    /**
     * Key prefix; the full key is this prefix plus a spell id, and its value is the game time from
     * which that spell can be cast again.
     */
    private static final String TAG_LISTO = "listo_";
    /** Nivel de incienso de cada hechizo, guardado por id. */
    private static final String TAG_INCIENSO = "incienso_";

    /** Bono para los hechizos de su propia escuela. */
    public static final float BONO_ELEMENTAL = .15f;

    /**
     * The rank's ordinal drives slots, savings, required progress and the rank bonus lines in the
     * tooltip.
     */
    private final Hechizo.Rango rango;
    /**
     * May be null, meaning a neutral wand; esDeSuEscuela and the tooltip both check for null.
     */
    private final Hechizo.Escuela escuela;
    /**
     * Used as the wand's spells while the stack has no saved list; List.of makes it unmodifiable
     * and rejects null elements.
     */
    private final List<Hechizo> iniciales;

    /**
     * Key prefix plus an upgrade id; an explicit level written here overrides the level the rank
     * gives.
     */
    private static final String TAG_MEJORA = "mejora_";


    public VaritaMagicaItem(Properties properties, Hechizo.Rango rango,
                             Hechizo.Escuela escuela, Hechizo... iniciales) {
        super(properties.m_41487_(1));
        this.rango = rango;
        this.escuela = escuela;
        this.iniciales = List.of(iniciales);
    }


    public Hechizo.Rango getRango() {
        return rango;
    }

    public Hechizo.Escuela getEscuela() {
        return escuela;
    }

    /** Huecos de esta clase de varita, según su rango. */
    public int getHuecos() {
        // Two slots at ordinal 0, one more per rank step, e.g. ordinal 3 gives 5.
        return 2 + rango.ordinal();
    }


    /** Huecos que DA ESTA varita concreta. */
    public int getHuecos(ItemStack itemStack) {
        // Returns the class-wide count whatever the stack holds; every slot check in this class
        // calls this overload.
        return this.getHuecos();
    }

    public float getAhorro() {
        // Five percent per rank step, e.g. ordinal 2 takes 0.10 off the cost multiplier in coste.
        return .05f * rango.ordinal();
    }

    private static CompoundTag tag(ItemStack stack) {
        return Comp.datos(stack);
    }

    /**
     * Returns a fresh mutable list that poner, quitar and cambiar edit and then save back.
     */
    public List<Hechizo> hechizos(ItemStack stack) {
        CompoundTag t = tag(stack);
        List<Hechizo> lista = new ArrayList<>();
        // With no saved key the constructor's spells are used; with a saved list, ids that
        // Hechizos.get does not resolve are dropped.
        if (!t.m_128441_(TAG_HECHIZOS)) {
            lista.addAll(iniciales);
        } else {
            for (String id : Nbt.getStringOr(t, TAG_HECHIZOS, "").split(",")) {
                Hechizo h = Hechizos.get(id);
                if (h != null) {
                    lista.add(h);
                }
            }
        }
        // Los hechizos que no caben en los huecos se ignoran al leer, pero no se
        // borran del guardado.
        int huecos = getHuecos(stack);
        // E.g. five stored spells on a three-slot wand read as the first three. The copy lets
        // callers modify the result, and a later save writes only this trimmed list, so the extras
        // are gone after any write.
        return lista.size() > huecos ? new ArrayList<>(lista.subList(0, huecos)) : lista;
    }

    private static void guardar(ItemStack stack, List<Hechizo> lista) {
        String ids = String.join(",", lista.stream().map(Hechizo::id).toList());
        Comp.actualizar(stack, t -> t.m_128359_(TAG_HECHIZOS, ids));
    }

    /**
     * Stored index is kept in range with floorMod, e.g. a stored 5 with 3 spells gives 2 and a
     * stored -1 gives 2.
     */
    private int elegido(ItemStack stack, int total) {
        int i = Nbt.getIntOr(tag(stack), TAG_ELEGIDO, 0);
        // Returning early avoids floorMod by zero, which would throw ArithmeticException.
        if (total == 0) {
            return 0;
        }
        return Math.floorMod(i, total);
    }

    /** Índice del hechizo elegido entre los que caben. */
    public int elegido(ItemStack stack) {
        return this.elegido(stack, this.hechizos(stack).size());
    }

    public long listoEn(ItemStack stack, Hechizo h) {
        // A missing entry reads as 0, so a spell never cast counts as ready.
        return Nbt.getLongOr(tag(stack), TAG_LISTO + h.id(), 0L);
    }


    public void cambiar(ItemStack stack, Player player, int delta) {
        List<Hechizo> lista = this.hechizos(stack);
        // With fewer than two spells there is nothing to cycle, so no tag write, message or sound
        // happens.
        if (lista.size() < 2) {
            return;
        }

        // Only the sign of delta counts, so any positive value moves one step forward; e.g. 3
        // spells, index 0, delta -1 gives floorMod(-1, 3) = 2.
        int nuevo = Math.floorMod(this.elegido(stack, lista.size()) + Integer.signum(delta), lista.size());
        Comp.actualizar(stack, t -> t.m_128405_(TAG_ELEGIDO, nuevo));
        
        Hechizo h = lista.get(nuevo);
        // Shows the cost with the player's equipment discounts, the same figure a cast would
        // charge.
        player.m_5661_(Component.m_237110_("magia.trotumanmod.hechizo_elegido", new Object[]{ nombre(h), this.coste(stack, player, h) }), true);

        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11713_, SoundSource.PLAYERS, .6f, 1.4f);
    }


    /** La varita que llevas en la mano, en cualquiera de las dos. */
    public static ItemStack enMano(Player player) {
        // The main hand is checked first, so when both hands hold wands the main-hand one is
        // returned.
        if (player.m_21205_().m_41720_() instanceof VaritaMagicaItem) {
            return player.m_21205_();
        }
        if (player.m_21206_().m_41720_() instanceof VaritaMagicaItem) {
            return player.m_21206_();
        }
        return ItemStack.f_41583_;
    }


    /** Si esta varita da para un hechizo (sin incienso). */
    public boolean admite(Hechizo h) {
        return this.admite(h, 0);
    }

    /** El incienso también puede SUBIR el rango del hechizo. */
    public boolean admite(Hechizo h, int incienso) {
        // Compares ordinals: the spell's rank after incense must not exceed the wand's rank.
        return Incienso.rango(h, incienso).ordinal() <= rango.ordinal();
    }

    /** Nivel de incienso de ESTE hechizo en esta varita. */
    public int incienso(ItemStack stack, Hechizo h) {
        return Nbt.getIntOr(tag(stack), TAG_INCIENSO + h.id(), 0);
    }

    /**
     * Outcomes of poner, in the order its checks can produce them.
     */
    public enum Puesta {
        /** Se ha puesto en un hueco. */
        PUESTO, /** No cabía y ha reemplazado al elegido. */
        REEMPLAZADO, 
        /** Ya estaba puesto: no gasta hueco. */
        YA_ESTA, 
        /** NO cabe: su rango pesa más que el de la varita. */
        RANGO_ALTO
    }


    /**
     * The rank check uses no incense and runs before the duplicate check, so a spell the wand
     * cannot take reports RANGO_ALTO even if it is already slotted.
     */
    public Puesta poner(ItemStack stack, Hechizo h) {
        if (!this.admite(h)) {
            return Puesta.RANGO_ALTO;
        }

        List<Hechizo> lista = this.hechizos(stack);

        if (lista.contains(h)) {
            return Puesta.YA_ESTA;
        } else if (lista.size() < this.getHuecos(stack)) {
            lista.add(h);
            guardar(stack, lista);
            // Selects the new last index so the spell just added is the one ready to cast.
            Comp.actualizar(stack, t -> t.m_128405_(TAG_ELEGIDO, lista.size() - 1));
            return Puesta.PUESTO;
        } else {
            // On a full wand the selected slot is overwritten and the selection stays, e.g. 3 full
            // slots with index 1 selected replaces slot 1.
            int sel = this.elegido(stack, lista.size());
            lista.set(sel, h);
            guardar(stack, lista);
            return Puesta.REEMPLAZADO;
        }
    }

    /** Saca el hechizo del hueco dado. */
    public boolean quitar(ItemStack stack, int hueco) {
        List<Hechizo> lista = this.hechizos(stack);

        // An out-of-range slot leaves the stack untouched and reports false.
        if (hueco >= 0 && hueco < lista.size()) {
            lista.remove(hueco);
            guardar(stack, lista);
            // Re-clamps the old index to the shorter list; Math.max keeps the total at least 1, so
            // an emptied wand stores 0. E.g. index 2 with 2 spells left becomes 0.
            int sel = this.elegido(stack, Math.max(1, lista.size()));
            Comp.actualizar(stack, t -> t.m_128405_(TAG_ELEGIDO, sel));
            return true;
        } else {
            return false;
        }
    }

    /** La varita vuelve a tener EXACTAMENTE esto (lo que quepa y admita). */
    public void establecer(ItemStack stack, List<Hechizo> lista, Map<Hechizo, Integer> inciensos) {
        List<Hechizo> limpia = new ArrayList<>();
        for (Hechizo h : lista) {
            if (h != null && admite(h, inciensos.getOrDefault(h, 0))
                    && !limpia.contains(h) && limpia.size() < this.getHuecos(stack)) {
                limpia.add(h);
            }
        }

        guardar(stack, limpia);

        // Se borran todos los inciensos y se guardan sólo los de los hechizos que
        // han quedado.
        Comp.actualizar(stack, t -> {
            // The key set is copied first so removing keys does not disturb the iteration over the
            // tag's own keys.
            for (String k : new ArrayList<String>(t.m_128431_())) {
                if (k.startsWith(TAG_INCIENSO)) {
                    t.m_128473_(k);
                }
            }
            for (Hechizo h1 : limpia) {
                int m = inciensos.getOrDefault(h1, 0);
                // Zero levels are not written; a missing key already reads as 0 in incienso.
                if (m != 0) {
                    t.m_128405_(TAG_INCIENSO + h1.id(), m);
                }
            }
        });

        // Same re-clamp as in quitar, against the filtered list.
        int sel = this.elegido(stack, Math.max(1, limpia.size()));
        Comp.actualizar(stack, t -> t.m_128405_(TAG_ELEGIDO, sel));
    }

    public int mejora(ItemStack stack, MejoraVarita m) {
        // The level written by mejorar counts; without one, the level the rank gives.
        return Nbt.getIntOr(tag(stack), TAG_MEJORA + m.id(), m.nivel(rango));
    }

    /**
     * Sums the effective level of every upgrade, so levels the rank gives by default also use up
     * the rank's capacity.
     */
    public int totalMejoras(ItemStack stack) {
        int total = 0;
        for (MejoraVarita m : MejoraVarita.values()) {
            total += mejora(stack, m);
        }
        return total;
    }

    public enum Mejorado {
        PUESTA,
        /** Ya en nivel 3: el tope de verdad. */
        AL_MAXIMO,
        /** A este rango no le caben más mejoras. */
        SIN_ESPACIO
    }


    public Mejorado mejorar(ItemStack stack, MejoraVarita m) {
        int actual = mejora(stack, m);
        // The per-upgrade cap of 3 is checked before the wand's total capacity, so a maxed upgrade
        // reports AL_MAXIMO even on a full wand.
        if (actual >= 3) {
            return Mejorado.AL_MAXIMO;
        } else if (totalMejoras(stack) >= MejoraVarita.totalPorRango(rango)) {
            return Mejorado.SIN_ESPACIO;
        } else {
            // Writes the effective level plus one, e.g. a rank default of 1 becomes an explicit 2.
            Comp.actualizar(stack, t -> t.m_128405_(TAG_MEJORA + m.id(), actual + 1));
            return Mejorado.PUESTA;
        }
    }

    private float multiplicador(ItemStack stack, MejoraVarita m, Hechizo h, float porNivel) {
        // E.g. porNivel 0.15 at level 2 gives 1.3; a spell type the upgrade does not affect gets
        // 1.
        return m.afecta(h.tipo()) ? 1f + porNivel * mejora(stack, m) : 1f;
    }

    private static final String TAG_PROGRESO = "progreso";

    /** Progreso que hace FALTA para llenar esta varita, por rango. */
    private static final int[] PROGRESO_NECESARIO = {400, 1200, 3000, 0};

    public int progresoNecesario() {
        return PROGRESO_NECESARIO[rango.ordinal()];
    }

    public float progreso(ItemStack stack) {
        return Nbt.getFloatOr(tag(stack), TAG_PROGRESO, 0f);
    }

    public boolean progresoLleno(ItemStack stack) {
        // A MAESTRO wand never counts as full, whatever is stored.
        return this.rango != Hechizo.Rango.MAESTRO && this.progreso(stack) >= (float) this.progresoNecesario();
    }

    private void sumarProgreso(ItemStack stack, float cuanto) {
        // MAESTRO wands and non-positive amounts are ignored; the total is capped at the target,
        // e.g. 390 plus 25 with 400 needed stores 400.
        if (this.rango != Hechizo.Rango.MAESTRO && !(cuanto <= 0f)) {
            float nuevo = Math.min((float) this.progresoNecesario(), this.progreso(stack) + cuanto);
            Comp.actualizar(stack, t -> t.m_128350_(TAG_PROGRESO, nuevo));
        }
    }

    /**
     * Copia los datos de una varita en otra, sin el progreso ni las esperas, y
     * fijando sus hechizos iniciales si aún no tenía ninguno guardado.
     */
    public static ItemStack transferir(ItemStack desde, ItemStack hacia) {
        CompoundTag t = tag(desde);
        t.m_128473_(TAG_PROGRESO);
        // Keys are copied before removal so the loop does not iterate the tag's live key set while
        // deleting.
        for (String k : List.copyOf(t.m_128431_())) {
            if (k.startsWith(TAG_LISTO)) {
                t.m_128473_(k);
            }
        }
        // Writes the source's initial spells into the list, so the target, which may be another
        // wand class with different initials, keeps the same spells.
        if (!t.m_128441_(TAG_HECHIZOS) && desde.m_41720_() instanceof VaritaMagicaItem v) {
            t.m_128359_(TAG_HECHIZOS, String.join(",", v.iniciales.stream().map(Hechizo::id).toList()));
        }
        Comp.poner(hacia, t);
        // A custom name on the source is carried over to the target.
        if (desde.m_41788_()) {
            hacia.m_41714_(desde.m_41786_());
        }
        return hacia;
    }


    public boolean m_142522_(ItemStack stack) {
        // La barra sólo se ve cuando falta al menos medio punto de reserva.
        return Mana.actual(stack) < (float) Mana.maximoGuardado(stack) - 0.5f;
    }

    public int m_142158_(ItemStack stack) {
        // Scales the stored mana ratio to 0..13, e.g. 30 of 60 gives 13 × 0.5 = 6.5, rounded to 7;
        // Math.max keeps the divisor at least 1 when the maximum is 0.
        float proporcion = Math.min(1f, Mana.actual(stack) / Math.max(1, (float) Mana.maximoGuardado(stack)));
        return Math.round(13f * proporcion);
    }

    public int m_142159_(ItemStack stack) {
        return 4029439;
    }

    // ── Uso ───────────────────────────────────────────────────────────────

    /** ¿Es de su escuela? (las neutras no tienen bono). */
    private boolean esDeSuEscuela(Hechizo h) {
        // A null school never matches, so neutral wands give no school discount or power bonus.
        return this.escuela != null && h.escuela() == this.escuela;
    }

    /**
     * Lo que cuesta ESTA varita con esTE hechizo: rebaja por rango y por escuela,
     * y el incienso del hechizo.
     */
    public int coste(ItemStack stack, Hechizo h) {
        // Free spells stay free; without this the Math.max floor below would charge them 1.
        if (h.coste() == 0) {
            return 0;
        }

        // E.g. base 20 on ordinal 2 (0.10) in its own school (0.15) gives 0.75 times the incense
        // factor; at factor 1 that is 15. Any non-free spell costs at least 1.
        float mult = (1f - this.getAhorro() - (this.esDeSuEscuela(h) ? BONO_ELEMENTAL : 0f)) * Incienso.coste(this.incienso(stack, h));
        return Math.max(1, Math.round((float) h.coste() * mult));
    }

    /** Lo que cuesta con las rebajas del equipo del jugador puestas. */
    public int coste(ItemStack stack, Player player, Hechizo h) {
        int base = this.coste(stack, h);
        // With a player and a non-zero base, costeFinal applies the equipment discounts; it works
        // out the base again itself.
        return base != 0 && player != null ? this.costeFinal(stack, player, h) : base;
    }

    private int costeFinal(ItemStack stack, Player player, Hechizo h) {
        int base = this.coste(stack, h);
        if (base != 0 && player != null) {
            Equipo eq = Equipo.de(player);
            // Equipment discounts add up and are capped at 0.6, e.g. base 15 with 0.7 in discounts
            // pays 15 × 0.4 = 6.
            float rebaja = eq.rebajaCoste() + Equipo.rebajaEscuela(player, h.escuela()) + (h.esEsbirro() ? eq.rebajaReserva() : 0f);
            return Math.max(1, Math.round((float) base * (1f - Math.min(0.6f, rebaja))));
        } else {
            return base;
        }
    }


    /** Espera tras lanzar, con las rebajas del equipo, la mejora de enfriamiento y el incienso. */
    public int espera(ItemStack stack, Player player, Hechizo h) {
        // E.g. equipment 0.2 and cooldown upgrade level 2 give 0.8 × 0.8 = 0.64; the 0.2 floor
        // keeps at least a fifth of the wait before incense, so a 100-tick spell waits 64 ticks
        // times the incense factor.
        float mult = (1f - Equipo.de(player).rebajaEspera()) * (1f - .1f * (float) this.mejora(stack, MejoraVarita.ENFRIAMIENTO));
        return Math.round((float) h.espera() * Math.max(.2f, mult) * Incienso.espera(this.incienso(stack, h)));
    }

    public int espera(Player player, Hechizo h) {
        // Uses only the equipment discount: no upgrade, incense or 0.2 floor.
        return Math.round((float) h.espera() * (1f - Equipo.de(player).rebajaEspera()));
    }

    public float potencia(ItemStack stack, Hechizo h) {
        // The 15% school bonus is a literal here, separate from BONO_ELEMENTAL, so changing one
        // does not change the other.
        return (this.esDeSuEscuela(h) ? 1.15f : 1f) * Incienso.potencia(this.incienso(stack, h));
    }

    private static Component nombre(Hechizo h) {
        return Component.m_237115_(h.claveNombre()).m_130948_(Style.f_131099_.m_178520_(h.escuela().color));
    }


    /**
     * Spell lines show costs without the player's equipment discounts, since coste is called
     * without a player; the selected slot is marked with "> ".
     */
    public void m_7373_(ItemStack stack, @Nullable Level context, List<Component> tooltip, TooltipFlag flag) {
        Component rangoTxt = Component.m_237115_(this.rango.clave());
        
        Component escuelaTxt = this.escuela == null ? Component.m_237115_("escuela.trotumanmod.neutra") : Component
                .m_237115_(this.escuela.clave())
                .m_130948_(Style.f_131099_.m_178520_(this.escuela.color));
        
        tooltip.add(Component.m_237110_("tooltip.trotumanmod.varita_rango", new Object[]{ rangoTxt, escuelaTxt })
                .m_130940_(ChatFormatting.GRAY));
        
        List<Hechizo> lista = this.hechizos(stack);
        int sel = this.elegido(stack, lista.size());
        
        tooltip.add(Component.m_237110_("tooltip.trotumanmod.varita_huecos", new Object[]{ lista.size(), this.getHuecos(stack) }).m_130940_(ChatFormatting.GRAY));
        
        for (int i = 0; i < lista.size(); i++) {
            Hechizo h = lista.get(i);
            Component linea = Component.m_237110_(h.esEsbirro() ? "tooltip.trotumanmod.hechizo_linea_esbirro" : "tooltip.trotumanmod.hechizo_linea", new Object[]{ nombre(h), this.coste(stack, h) });
            for (Component inc : Incienso.nombres(this.incienso(stack, h))) {
                // Each incense name is appended after a space, in gold.
                linea = linea.m_6881_().m_7220_(Component.m_237113_(" ")).m_7220_(inc.m_6881_().m_130940_(ChatFormatting.GOLD));
            }

            tooltip.add((i == sel ? Component.m_237113_("> ") : Component.m_237113_("  "))
                    .m_130940_(i == sel ? ChatFormatting.WHITE : ChatFormatting.DARK_GRAY)
                    .m_7220_(linea));
        }

        if (this.escuela != null) {
            tooltip.add(Component.m_237110_("tooltip.trotumanmod.varita_bono", new Object[]{ Component.m_237115_(this.escuela.clave()) })
                    .m_130940_(ChatFormatting.DARK_AQUA));
        }

        int n = this.rango.ordinal();
        if (n > 0) {
            // Numbers grow with the rank ordinal, e.g. ordinal 2 gives 30, 20, 150 and "0.50".
            tooltip.add(Component.m_237110_(
                   "tooltip.trotumanmod.varita_bonos_rango", 
                   new Object[]{ 15 * n, 10 * n, 75 * n, String.format("%.2f", .25f * (float) n) }
               ).m_130940_(ChatFormatting.DARK_AQUA));

            if (n >= 2) {
                tooltip.add(Component.m_237110_("tooltip.trotumanmod.varita_bonos_rango_alto", new Object[]{ 5 * MejoraVarita.SIFON.nivel(rango), 2 * MejoraVarita.FILO.nivel(rango) }).m_130940_(ChatFormatting.DARK_AQUA));
            }
        }

        if (this.rango != Hechizo.Rango.MAESTRO) {
            // MAESTRO wands get no progress line; others show either the full message or current
            // over required progress, truncated to an int.
            tooltip.add(this.progresoLleno(stack)
                    ? Component.m_237115_("tooltip.trotumanmod.varita_progreso_lleno").m_130940_(ChatFormatting.GOLD)
                    : Component.m_237110_("tooltip.trotumanmod.varita_progreso", new Object[]{ (int) this.progreso(stack), this.progresoNecesario() }).m_130940_(ChatFormatting.LIGHT_PURPLE));
        }

        tooltip.add(Component.m_237115_("tooltip.trotumanmod.cambiar_hechizo")
                .m_130944_(new ChatFormatting[]{ ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC }));
    }


    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Bonus damage of 2 per FILO level, e.g. level 2 adds 4, dealt only on a server level and
        // only when the target check passes.
        int filo = this.mejora(stack, MejoraVarita.FILO);
        if (filo > 0 && attacker.m_9236_() instanceof ServerLevel server && target.m_6084_()) {
            target.f_19802_ = 0;
            target.m_6469_(server.m_269111_().m_269104_(attacker, attacker), 2f * (float) filo);
            server.m_8767_(ParticleTypes.f_123808_, target.m_20185_(), target.m_20186_() + (double) (target.m_20206_() / 2f), target.m_20189_(), 8, .3, .3, .3, .1);
        }

        return super.m_7579_(stack, target, attacker);
    }


    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Converts use26's result into a holder for the stack in the hand used.
        return ItemCompat.holder(this.use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        List<Hechizo> lista = this.hechizos(stack);
        // Checks run in a fixed order: empty wand, cycling, ready time, minion slots, mana, then
        // the cast itself.
        if (lista.isEmpty()) {
            if (!level.m_5776_()) {
                player.m_5661_(Component.m_237115_("magia.trotumanmod.varita_vacia").m_130940_(ChatFormatting.GRAY), true);
            }

            return InteractionResult.FAIL;
        }

        // When player.m_6144_() holds, the use cycles forward one spell instead of casting.
        if (player.m_6144_()) {
            if (!level.m_5776_()) {
                this.cambiar(stack, player, 1);
            }
            return InteractionResult.SUCCESS;
        }

        Hechizo h = lista.get(this.elegido(stack, lista.size()));
        int coste = this.coste(stack, player, h);
        long ahora = level.m_46467_();
        // Same lookup as listoEn; a missing entry is 0, so the spell is ready.
        long listo = Nbt.getLongOr(tag(stack), TAG_LISTO + h.id(), 0L);

        if (ahora < listo) {
            if (!level.m_5776_()) {
                // Ticks left are divided by 20 for seconds, e.g. 30 ticks shows "1.5".
                player.m_5661_(Component.m_237110_("magia.trotumanmod.esperando", new Object[]{ nombre(h), String.format("%.1f", (listo - ahora) / 20f) }).m_130940_(ChatFormatting.GRAY), true);
            }
            return InteractionResult.FAIL;
        } else if (h.esEsbirro() && !level.m_5776_() && !Invocaciones.hayHueco(player, h)) {
            int libres = Math.max(0, Invocaciones.huecos(player) - Invocaciones.usados(player));
            // Spells that need more than one slot report needed against free slots; others report
            // the slot limit.
            player.m_5661_((Invocaciones.ranuras(h) > 1 ? 
                Component.m_237110_("magia.trotumanmod.faltan_huecos", new Object[]{ Invocaciones.ranuras(h), libres }) :
                Component.m_237110_("magia.trotumanmod.invocacion_activa", new Object[]{ Invocaciones.huecos(player) })
            ).m_130940_(ChatFormatting.DARK_GREEN), true);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12404_, SoundSource.PLAYERS, .8f, 1f);
            return InteractionResult.FAIL;
        } else if (!Mana.alcanza(player, stack, coste)) {
            if (!level.m_5776_()) {
                player.m_5661_(Component.m_237115_("magia.trotumanmod.sin_mana").m_130940_(ChatFormatting.RED), true);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11937_, SoundSource.PLAYERS, .4f, 1.6f);
            }

            return InteractionResult.FAIL;
        } else {
            if (level instanceof ServerLevel server) {
                // The school marker is set only around the effect call, and the finally clears it
                // even if the effect throws.
                Efectos.lanzando(h.escuela());
                boolean ok;
                try {
                    // Power and the three upgrade multipliers at 15% per level go to the spell
                    // through the context.
                    ok = h.efecto().lanzar(new Hechizo.Contexto(server, player, h, this.potencia(stack, h), this.multiplicador(stack, MejoraVarita.ALCANCE, h, .15f), this.multiplicador(stack, MejoraVarita.DURACION, h, .15f), this.multiplicador(stack, MejoraVarita.EXPLOSION, h, .15f)));
                } finally {
                    Efectos.lanzando(null);
                }

                if (ok) {
                    Efectos.firma(server, player, h.escuela());
                    if (h.esEsbirro()) {
                        player.m_5661_(Component.m_237110_("magia.trotumanmod.huecos_usados", new Object[]{ Invocaciones.usados(player), Invocaciones.huecos(player) }).m_130940_(ChatFormatting.DARK_GREEN), true);
                    }
                }
                // A failed cast charges nothing: no mana, no new ready time and no progress.
                if (!ok) {
                    player.m_5661_(Component.m_237110_("magia.trotumanmod.fallo", new Object[]{ nombre(h) }).m_130940_(ChatFormatting.GRAY), true);
                    return InteractionResult.FAIL;
                }

                // Progress grows by the mana cost paid, e.g. a cost of 15 adds 15, and the next
                // ready time is now plus espera.
                Mana.gastar(player, stack, coste);
                Comp.actualizar(stack, t -> t.m_128356_(TAG_LISTO + h.id(), ahora + (long) this.espera(stack, player, h)));
                this.sumarProgreso(stack, coste);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.MAGIC_CAST, SoundSource.PLAYERS, .7f, 1.0f + level.m_213780_().m_188501_() * .2f);
            }

            // Reached on both sides whenever the checks pass, even though only the server runs the
            // effect.
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            return InteractionResult.SUCCESS;
        }
    }

}

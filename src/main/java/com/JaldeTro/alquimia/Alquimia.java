/*
 * Turns potion stacks into new stacks according to the reactive item placed with them, and marks
 * the results with integer flags in the item NBT. resolver filters the slots and picks one recipe
 * method from the reactive. That method either returns an empty Optional or returns a new stack
 * wrapped in Resultado. Weapon oil is stored as a compound of serialized effects, a name and a
 * charge count. aplicarAceite writes it, and alGolpear spends one charge per melee hit. Thrown
 * potions flagged wide are recorded by alCargar in the shared static EN_VUELO list. tick processes
 * them once the entity is removed, so alCargar must see a potion before tick can act on it.
 */
package com.JaldeTro.alquimia;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.compat.PotionContents;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.magic.ModPociones;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Alquimia avanzada: reactivos que transforman las pociones de las casillas.
 *
 * <ul>
 *   <li>Sellado: pociones iguales se juntan en una pila marcada como sellada.</li>
 *   <li>Fusi&oacute;n de dos pociones del mismo tipo en una compuesta.</li>
 *   <li><b>{@link com.JaldeTro.item.ModItems#AMATISTA_ESPECTRAL}</b> &mdash;
 *       a&ntilde;ade un tercer efecto a una poci&oacute;n compuesta.</li>
 *   <li>Aceite: una poci&oacute;n solo con efectos da&ntilde;inos se convierte en
 *       aceite para armas.</li>
 *   <li>Azufre: da radio amplio a las pociones arrojadizas.</li>
 *   <li><b>{@link com.JaldeTro.item.ModItems#ECTOPLASMA}</b> &mdash; convierte
 *       las pociones arrojadizas en persistentes.</li>
 * </ul>
 *
 * El combustible de la caldera se decide en {@link CombustiblePociones}.
 */
public final class Alquimia {
    public static final int MAX_PILA_SELLADA = 16;
    /**
     * Upper limit of total effects when adding a third effect. A plain fusion is capped at 2
     * instead.
     */
    public static final int MAX_EFECTOS = 3;
    /**
     * aplicarAceite sets the charge count to this value. alGolpear uses one charge per hit, so one
     * oil lasts 16 hits.
     */
    public static final int CARGAS_ACEITE = 16;
    // Radio del impacto normal y del anillo exterior de las pociones amplias.
    public static final double RADIO_NORMAL = 4.0;
    /**
     * mojarAnillo affects entities from RADIO_NORMAL up to, but not including, this distance. That
     * is a ring from 4 to 6 blocks wide.
     */
    public static final double RADIO_AMPLIO = 6.0;

    private Alquimia() {}

    /**
     * Holds the single output stack of a successful recipe.
     */
    public record Resultado(ItemStack salida) {}

    // Marcas propias guardadas en el NBT del item.
    private static final String T_SELLADA = "trotuman_sellada";
    /**
     * These three flags are stored as the int 1 by marcar and are read as set when the value is
     * above 0. T_ACEITE is instead a nested compound.
     */
    private static final String T_COMPUESTA = "trotuman_compuesta";
    private static final String T_AMPLIA = "trotuman_radio_amplio";
    private static final String T_ACEITE = "trotuman_aceite";

    private static CompoundTag datos(ItemStack s) {
        return Comp.datos(s);
    }

    /**
     * A missing key reads as 0, so an unflagged stack is never treated as marked.
     */
    private static boolean tiene(ItemStack s, String marca) {
        return Nbt.getIntOr(datos(s), marca, 0) > 0;
    }

    private static void marcar(ItemStack s, String marca) {
        Comp.actualizar(s, t -> t.m_128405_(marca, 1));
    }

    /**
     * Reads the tag through m_41783_ directly and treats a null tag as not sealed, instead of
     * going through datos.
     */
    public static boolean esSellada(ItemStack s) {
        CompoundTag t = s.m_41783_();
        return t != null && t.m_128451_(T_SELLADA) > 0;
    }

    private static boolean esPocion(ItemStack s) {
        return s.m_150930_(Items.f_42589_) || s.m_150930_(Items.f_42736_) || s.m_150930_(Items.f_42739_);
    }

    /**
     * These are the two item kinds that nombrarCompuesta names arrojadiza (f_42736_) and
     * persistente (f_42739_).
     */
    private static boolean esArrojadiza(ItemStack s) {
        return s.m_150930_(Items.f_42736_) || s.m_150930_(Items.f_42739_);
    }

    private static PotionContents contenido(ItemStack s) {
        return PotionContents.of(s);
    }

    // Las pociones de maná no entran en las fusiones.
    private static boolean esMana(ItemStack s) {
        PotionContents c = contenido(s);
        return c.is(ModPociones.MANA) || c.is(ModPociones.MANA_FUERTE);
    }

    /**
     * Copies the effects into a new mutable list, so callers can index it and iterate it more than
     * once.
     */
    private static List<net.minecraft.world.effect.MobEffectInstance> efectos(ItemStack s) {
        List<net.minecraft.world.effect.MobEffectInstance> out = new ArrayList<>();
        for (var e : contenido(s).getAllEffects()) out.add(e);
        return out;
    }

    // Las marcas de radio amplio y sellada se muestran en el lore.
    private static void ponerLore(ItemStack s) {
        // Rebuilds the lore from the flags alone, replacing any earlier lore. A stack with neither
        // flag gets an empty list.
        List<Component> lineas = new ArrayList<>();
        if (tiene(s, T_AMPLIA))
            lineas.add(gris("tooltip.trotumanmod.radio_amplio"));
        if (tiene(s, T_SELLADA))
            lineas.add(gris("tooltip.trotumanmod.sellada"));
        if (lineas.isEmpty()) Comp.lore(s, List.of()); else Comp.lore(s, lineas);
    }

    private static Component gris(String clave, Object... args) {
        return Component.m_237110_(clave, args)
                .m_130938_(st -> st.m_131155_(false).m_131140_(ChatFormatting.GRAY));
    }

    // Aplica el reactivo a las pociones de las casillas; vacío si no hay receta.
    public static Optional<Resultado> resolver(List<ItemStack> casillas, ItemStack reactivo) {
        // Only non-empty slots take part. A recipe fails if any of them is not one of the three
        // potion items, or has no effects.
        List<ItemStack> pociones = new ArrayList<>();
        for (ItemStack s : casillas) if (!s.m_41619_()) pociones.add(s);
        if (pociones.isEmpty() || reactivo.m_41619_()) return Optional.empty();
        for (ItemStack p : pociones) {
            if (esPocion(p) && contenido(p).hasEffects()) continue;
            return Optional.empty();
        }
        // The first reactive that matches wins, so the order of these checks decides the recipe.
        if (reactivo.m_150930_(Items.f_42784_)) return sellar(pociones);          
        if (reactivo.m_150930_(Items.f_42787_)) return componer(pociones, false);  
        if (reactivo.m_150930_(ModItems.AMATISTA_ESPECTRAL)) return componer(pociones, true);    
        if (reactivo.m_150930_(Items.f_42518_)) return aceite(pociones);        
        // The azufre item is looked up by the id trotumanmod:azufre on every call.
        if (reactivo.m_150930_(BuiltInRegistries.f_257033_.m_7745_(
                new net.minecraft.resources.ResourceLocation("trotumanmod", "azufre"))))
            return ampliar(pociones);                                              
        if (reactivo.m_150930_(ModItems.ECTOPLASMA)) return persistente(pociones);
        return Optional.empty();
    }

    // Todas las pociones deben coincidir en item y NBT con la primera.
    private static boolean todasIguales(List<ItemStack> pociones) {
        // Callers reach this only with a non-empty list, because resolver returns early otherwise.
        for (ItemStack p : pociones)
            if (!ItemStack.m_150942_(p, pociones.get(0))) return false;
        return true;
    }

    private static Optional<Resultado> sellar(List<ItemStack> pociones) {
        // A stack that is already sealed cannot be sealed again. Three identical potions give one
        // output stack built by m_255036_ with the count 3.
        if (!todasIguales(pociones) || esSellada(pociones.get(0))) return Optional.empty();
        ItemStack out = pociones.get(0).m_255036_(pociones.size());
        marcar(out, T_SELLADA);
        ponerLore(out);
        return Optional.of(new Resultado(out));
    }

    // Fusión de dos pociones del mismo tipo; con 'tercero', una compuesta
    // (en cualquiera de las dos casillas) recibe un efecto más.
    private static Optional<Resultado> componer(List<ItemStack> pociones, boolean tercero) {
        // Fusion takes exactly two potions of the same item, both non-mana and both unsealed.
        if (pociones.size() != 2) return Optional.empty();
        ItemStack a = pociones.get(0), b = pociones.get(1);
        if (a.m_41720_() != b.m_41720_()) return Optional.empty();
        if (esMana(a) || esMana(b)) return Optional.empty();
        if (esSellada(a) || esSellada(b)) return Optional.empty();
        if (tercero) {
            // Swaps the two so that a is the compound one. The next check then requires exactly
            // one compound input.
            if (tiene(b, T_COMPUESTA) && !tiene(a, T_COMPUESTA)) { ItemStack t = a; a = b; b = t; }
            if (!tiene(a, T_COMPUESTA) || tiene(b, T_COMPUESTA)) return Optional.empty();
        } else if (tiene(a, T_COMPUESTA) || tiene(b, T_COMPUESTA)) return Optional.empty();
        var ea = efectos(a);
        var eb = efectos(b);
        int total = ea.size() + eb.size();
        // Each input has at least one effect, so a plain fusion is always 1+1. Adding a third
        // effect is a 2-effect compound plus a 1-effect potion, for a total of 3.
        if (total > (tercero ? MAX_EFECTOS : 2) || total < 2) return Optional.empty();
        // Rejects the pair if both potions carry the same effect type.
        for (var x : ea) for (var y : eb) if (x.m_19544_().equals(y.m_19544_())) return Optional.empty();
        // Duraciones escaladas: 75% para ambas en la fusión normal; 80% para
        // la compuesta y 60% para la nueva al añadir el tercer efecto.
        float fa = tercero ? 0.80f : 0.75f;
        float fb = tercero ? 0.60f : 0.75f;
        List<net.minecraft.world.effect.MobEffectInstance> juntos = new ArrayList<>();
        for (var e : ea) juntos.add(escalar(e, fa));
        for (var e : eb) juntos.add(escalar(e, fb));
        int color = mezclar(contenido(a).getColor(), contenido(b).getColor());
        // A fresh stack of a's item, so no other NBT from the inputs carries over besides what is
        // set below.
        ItemStack out = new ItemStack(a.m_41720_());
        PotionContents.poner(out, new PotionContents(Optional.empty(), Optional.of(color), juntos));
        marcar(out, T_COMPUESTA);
        // The wide flag survives only if both inputs had it.
        if (tiene(a, T_AMPLIA) && tiene(b, T_AMPLIA)) marcar(out, T_AMPLIA);
        nombrarCompuesta(out);
        ponerLore(out);
        return Optional.of(new Resultado(out));
    }

    // Nombre traducible según el tipo de botella.
    private static void nombrarCompuesta(ItemStack s) {
        String clave = s.m_150930_(Items.f_42736_)
                ? "item.trotumanmod.pocion_compuesta_arrojadiza"
                : s.m_150930_(Items.f_42739_)
                ? "item.trotumanmod.pocion_compuesta_persistente"
                : "item.trotumanmod.pocion_compuesta";
        s.m_41714_(Component.m_237115_(clave)
                .m_130938_(st -> st.m_131155_(false)));
    }

    // Los efectos instantáneos conservan su duración; el resto se escala
    // con un mínimo de 20 ticks.
    private static net.minecraft.world.effect.MobEffectInstance escalar(
            net.minecraft.world.effect.MobEffectInstance e, float f) {
        // With f = 0.6, a duration of 100 becomes 60. With f = 0.75, a duration of 20 becomes 15,
        // which is then raised to the floor of 20.
        int d = e.m_19544_().m_8093_() ? e.m_19557_()
                : e.m_267696_(x -> Math.max(20, (int) (x * f)));
        return new net.minecraft.world.effect.MobEffectInstance(
                e.m_19544_(), d, e.m_19564_(), e.m_19571_(), e.m_19572_());
    }

    /**
     * Averages each RGB channel and forces alpha to FF. Example: 0xFF0000 and 0x0000FF give
     * 0xFF7F007F.
     */
    private static int mezclar(int c1, int c2) {
        int r = (((c1 >> 16) & 0xFF) + ((c2 >> 16) & 0xFF)) / 2;
        int g = (((c1 >> 8) & 0xFF) + ((c2 >> 8) & 0xFF)) / 2;
        int b = ((c1 & 0xFF) + (c2 & 0xFF)) / 2;
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    // Una sola poción con solo efectos dañinos se convierte en aceite para armas.
    private static Optional<Resultado> aceite(List<ItemStack> pociones) {
        // Needs exactly one potion, and every one of its effects must be HARMFUL. The oil keeps
        // those effects and the potion's color, and its name uses the first effect.
        if (pociones.size() != 1) return Optional.empty();
        ItemStack p = pociones.get(0);
        var ef = efectos(p);
        if (ef.isEmpty()) return Optional.empty();
        for (var e : ef) if (e.m_19544_().m_19483_() != net.minecraft.world.effect.MobEffectCategory.HARMFUL)
            return Optional.empty();
        ItemStack out = new ItemStack(ModItems.ACEITE);
        PotionContents.poner(out, new PotionContents(Optional.empty(),
                Optional.of(contenido(p).getColor()), ef));
        out.m_41714_(Component.m_237110_("item.trotumanmod.aceite.de",
                ef.get(0).m_19544_().m_19482_()).m_130938_(st -> st.m_131155_(false)));
        return Optional.of(new Resultado(out));
    }

    /**
     * All potions must be identical throwables that are not yet wide. The output keeps the count
     * of the input slots.
     */
    private static Optional<Resultado> ampliar(List<ItemStack> pociones) {
        if (!todasIguales(pociones) || !esArrojadiza(pociones.get(0))
                || tiene(pociones.get(0), T_AMPLIA)) return Optional.empty();
        ItemStack out = pociones.get(0).m_255036_(pociones.size());
        marcar(out, T_AMPLIA);
        ponerLore(out);
        return Optional.of(new Resultado(out));
    }

    private static Optional<Resultado> persistente(List<ItemStack> pociones) {
        ItemStack p = pociones.get(0);
        // Only f_42736_ stacks convert. Comp.transmutar builds an f_42739_ stack with the slot
        // count, and a compound result is renamed with the persistente key.
        if (!todasIguales(pociones) || !p.m_150930_(Items.f_42736_)) return Optional.empty();
        ItemStack out = Comp.transmutar(p, Items.f_42739_, pociones.size());
        if (tiene(out, T_COMPUESTA)) nombrarCompuesta(out);
        ponerLore(out);
        return Optional.of(new Resultado(out));
    }

    // Armas que admiten aceite.
    public static boolean esArmaParaAceite(ItemStack s) {
        return s.m_204117_(ItemTags.f_271388_) || s.m_204117_(ItemTags.f_271207_)
                || s.m_150930_(Items.f_42713_);
    }

    /**
     * Serializes the effects as "id,amplifier,duration" entries joined by ';'. Effects with no
     * registry id are skipped. Any previous oil on the weapon is replaced, and the charges are
     * reset to CARGAS_ACEITE.
     */
    public static void aplicarAceite(ItemStack arma, ItemStack aceite) {
        StringBuilder sb = new StringBuilder();
        for (var e : efectos(aceite)) {
            net.minecraft.resources.ResourceLocation id =
                    BuiltInRegistries.f_256974_.m_7981_(e.m_19544_());
            if (id == null) continue;
            if (sb.length() > 0) sb.append(';');
            sb.append(id).append(',').append(e.m_19564_()).append(',').append(e.m_19557_());
        }
        // The stored name is the oil's display text when m_41788_ is true, and an empty string
        // otherwise.
        String nombre = aceite.m_41788_() ? aceite.m_41786_().getString() : "";
        Comp.actualizar(arma, t -> {
            CompoundTag a = new CompoundTag();
            a.m_128359_("efectos", sb.toString());
            a.m_128359_("nombre", nombre);
            a.m_128405_("cargas", CARGAS_ACEITE);
            t.m_128365_(T_ACEITE, a);
        });
        loreAceite(arma);
    }

    private static void loreAceite(ItemStack arma) {
        CompoundTag t = datos(arma);
        CompoundTag a = Nbt.getCompoundOrEmpty(t, T_ACEITE);
        int cargas = Nbt.getIntOr(a, "cargas", 0);
        // With no charges left, the weapon lore is cleared instead of showing 0.
        if (cargas <= 0) { Comp.lore(arma, List.of()); return; }
        Comp.lore(arma, List.of(Component.m_237110_("tooltip.trotumanmod.aceite_arma",
                Nbt.getStringOr(a,"nombre", ""), cargas)
                .m_130938_(st -> st.m_131155_(false).m_131140_(ChatFormatting.DARK_GREEN))));
    }

    // Cada golpe cuerpo a cuerpo con aceite aplica sus efectos y gasta una carga.
    public static void alGolpear(LivingEntity victima, DamageSource fuente) {
        // Requires a player attacker who is also the direct source, so projectiles do not use
        // charges. It runs only on a ServerLevel.
        if (!(fuente.m_7639_() instanceof net.minecraft.world.entity.player.Player p)) return;
        if (fuente.m_7640_() != p) return;          // la carga es del cuerpo a cuerpo
        if (!(victima.m_9236_() instanceof ServerLevel level)) return;
        ItemStack arma = p.m_21205_();
        CompoundTag t = datos(arma);
        if (!t.m_128441_(T_ACEITE)) return;
        CompoundTag a = Nbt.getCompoundOrEmpty(t, T_ACEITE);
        int cargas = Nbt.getIntOr(a, "cargas", 0);
        if (cargas <= 0) return;
        for (String parte : Nbt.getStringOr(a,"efectos", "").split(";")) {
            String[] x = parte.split(",");
            // Entries without exactly three comma-separated fields, or with an unknown effect id,
            // are skipped.
            if (x.length != 3) continue;
            var ef = java.util.Optional.ofNullable(
                    BuiltInRegistries.f_256974_.m_7745_(
                            new net.minecraft.resources.ResourceLocation(x[0])));
            if (ef.isEmpty()) continue;
            int amp = Integer.parseInt(x[1]);
            int dur = Integer.parseInt(x[2]);
            // Instant effects are applied with a strength of 0.25. Other effects are applied to
            // the victim for a limited time.
            if (ef.get().m_8093_()) ef.get().m_19461_(p, p, victima, amp, 0.25);
            else {
                // The applied duration is the stored duration divided by 8, clamped to 40–100
                // ticks. Examples: 900 gives 112, clamped to 100. 600 gives 75. 240 gives 30,
                // raised to 40.
                int ticks = Math.max(40, Math.min(100, dur / 8));
                victima.m_147207_(new net.minecraft.world.effect.MobEffectInstance(
                        ef.get(), ticks, amp), p);
            }
        }
        // On the last charge the whole oil compound is removed, so loreAceite then clears the
        // lore.
        int quedan = cargas - 1;
        Comp.actualizar(arma, tag -> {
            if (quedan <= 0) tag.m_128473_(T_ACEITE);
            else {
                CompoundTag nuevo = Nbt.getCompoundOrEmpty(tag, T_ACEITE).m_6426_();
                nuevo.m_128405_("cargas", quedan);
                tag.m_128365_(T_ACEITE, nuevo);
            }
        });
        loreAceite(arma);
    }

    // Pociones de radio amplio en vuelo, vigiladas hasta que se rompen.
    private record Vuelo(ThrownPotion pocion, ServerLevel level) {}
    /**
     * Shared static list. alCargar appends entries, and tick removes each one once its potion
     * entity is reported removed.
     */
    private static final List<Vuelo> EN_VUELO = new ArrayList<>();

    // Anota las pociones arrojadas con radio amplio al cargarse en el servidor.
    public static void alCargar(Entity e) {
        // Only thrown potions whose item carries the wide flag are tracked.
        if (e instanceof ThrownPotion p && p.m_9236_() instanceof ServerLevel level
                && tiene(p.m_7846_(), T_AMPLIA))
            EN_VUELO.add(new Vuelo(p, level));
    }

    // Al romperse una poción anotada, agranda su nube o moja el anillo exterior.
    public static void tick(MinecraftServer server) {
        if (EN_VUELO.isEmpty()) return;
        Iterator<Vuelo> it = EN_VUELO.iterator();
        while (it.hasNext()) {
            Vuelo v = it.next();
            ThrownPotion p = v.pocion();
            // A potion still in flight stays in the list for the next tick.
            if (!p.m_213877_()) continue;    
            it.remove();
            // Entries removed for any reason other than DISCARDED leave the list without applying
            // anything.
            if (p.m_146911_() != Entity.RemovalReason.DISCARDED) continue;
            Vec3 donde = p.m_20182_();
            if (p.m_7846_().m_150930_(Items.f_42739_)) {
                // Persistente amplia: la nube recién creada crece un 50%.
                for (AreaEffectCloud nube : v.level().m_6443_(
                        AreaEffectCloud.class,
                        new AABB(donde, donde).m_82400_(2.5),
                        n -> n.f_19797_ <= 1)) {
                    // Example: a cloud of radius 3 becomes 4.5. With a duration of 600, the
                    // per-tick change is −0.0075.
                    float r = nube.m_19743_() * 1.5f;
                    nube.m_19712_(r);
                    nube.m_19738_(-r / nube.m_19748_()); // se encoge hasta cero en su duración
                }
            } else {
                mojarAnillo(v.level(), p, donde);
            }
        }
    }

    // Aplica los efectos, atenuados con la distancia, entre el radio normal y el amplio.
    private static void mojarAnillo(ServerLevel level, ThrownPotion p, Vec3 donde) {
        ItemStack item = p.m_7846_();
        float escala = 1.0f;
        final double RADIO = RADIO_AMPLIO;
        // The box reaches 6 blocks horizontally but only 3 vertically from the impact point.
        AABB caja = new AABB(donde, donde).m_82377_(RADIO, 3, RADIO);
        for (LivingEntity e : level.m_45976_(LivingEntity.class, caja)) {
            if (!e.m_5801_()) continue;
            double d = e.m_20191_().m_82399_().m_82554_(donde);
            // Strength falls linearly with distance. At 4 blocks f ≈ 0.33, at 5 blocks f ≈ 0.17,
            // and at 6 blocks it would be 0.
            if (d < RADIO_NORMAL || d >= RADIO) continue; // el centro lo mojo el impacto
            double f = 1.0 - d / RADIO;
            for (var ef : contenido(item).getAllEffects()) {
                if (ef.m_19544_().m_8093_()) {
                    ef.m_19544_().m_19461_(p, p.m_19749_(), e, ef.m_19564_(), f);
                } else {
                    // escala is always 1.0 here. Example: 3600 ticks at f = 0.333 gives 1200.
                    // Results of 20 ticks or fewer are not applied.
                    int dur = ef.m_267696_(x -> (int)(f * x * escala + 0.5));
                    if (dur > 20) e.m_147207_(new net.minecraft.world.effect.MobEffectInstance(
                            ef.m_19544_(), dur, ef.m_19564_(), ef.m_19571_(), ef.m_19572_()),
                            p.m_150173_());
                }
            }
        }
    }
}

/*
 * Keeps a static registry of each player's live summons and enforces the slot limit and the health
 * curse that goes with having them. agregar checks for a free slot, boosts and tags the entity,
 * records it and refreshes the curse. liberar and alSalir drop all of a player's summons. tick is
 * driven by the server: it runs Mana.tick, refreshes effects every 20 ticks, despawns tagged
 * entities that loaded without a registry entry, and every 10 ticks prunes dead summons, trims
 * overflowing groups and keeps mobs near their owner. VIVAS and POR_REVISAR are shared static
 * state that alParar empties.
 */
package com.JaldeTro.magic;

import com.JaldeTro.entity.custom.Animales.AmigosGoals;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Registro de las invocaciones vivas de cada jugador. Cada una anota su
 * entidad, el hechizo, su reserva de maná, su grupo y las ranuras que ocupa.
 */
public final class Invocaciones {
    /**
     * grupo is the spell id plus the game time at registration, shared by summons cast in the same
     * tick; ranuras is copied from ranuras(h) at that moment.
     */
    private record Invocacion(UUID entidad, String hechizo, int reserva, String grupo, int ranuras) {}

    /** Los hechizos maestros ocupan dos ranuras. */
    public static int ranuras(Hechizo h) {
        // A MAESTRO spell takes 2 slots and every other rank takes 1.
        return h.rango() == Hechizo.Rango.MAESTRO ? 2 : 1;
    }

    /** Ranuras ocupadas: cada grupo cuenta una sola vez. */
    private static int ocupados(List<Invocacion> lista) {
        // put overwrites one entry per group with the last member's ranuras, so a group counts
        // once. Example: three 1-slot summons in group A plus one MAESTRO in group B gives 1 + 2 =
        // 3.
        Map<String, Integer> grupos = new LinkedHashMap<>();
        for (Invocacion i : lista) grupos.put(i.grupo(), i.ranuras());
        int total = 0;
        for (int r : grupos.values()) total += r;
        return total;
    }
    public static final String ETIQUETA = "trotuman_invocacion";

    /** Maldición máxima del Nigromante sobre la vida máxima. */
    public static final float MALDICION_BASE = 0.5f;

    /** Suelo de la restricción. */
    public static final float RESTRICCION_MINIMA = 0.5f;

    /** Huecos de invocación sin equipo ni grimorio. */
    public static final int HUECOS_BASE = 1;

    /** UUID fijo del modificador de la maldición. */
    private static final UUID MOD_MALDICION =
            UUID.nameUUIDFromBytes("trotumanmod:maldicion_nigromante".getBytes(StandardCharsets.UTF_8));
    /**
     * Keyed by player UUID. Each list is in registration order, and tick relies on that order to
     * drop the newest group first.
     */
    private static final Map<UUID, List<Invocacion>> VIVAS = new HashMap<>();

    private Invocaciones() {}

    public static boolean activa(Player player) {
        return cuantas(player) > 0;
    }

    /** Cuántas ranuras caben: la base + lo que da el Equipo + el grimorio. */
    public static int huecos(Player player) {
        Equipo eq = Equipo.de(player);
        // Example: with no equipment bonus and a grimoire at level 10, the count is 1 + 0 + 0 + 1
        // = 2.
        return HUECOS_BASE + eq.topeTotal() + eq.topeCada()
                + Grimorio.datos(player).invocacionesExtra();
    }

    public static int usados(Player player) {
        List<Invocacion> lista = VIVAS.get(player.m_20148_());
        return lista == null ? 0 : ocupados(lista);
    }

    public static boolean hayHueco(Player player, Hechizo h) {
        // Example: 1 slot used, 2 available and a MAESTRO spell gives 1 + 2 = 3 > 2, so there is
        // no room.
        return usados(player) + ranuras(h) <= huecos(player);
    }

    public static boolean agregar(Player player, Entity entidad, Hechizo h, int reserva, int tope) {
        ServerLevel level = (ServerLevel) player.m_9236_();
        // The list is created before the slot check, so a rejected first summon leaves an empty
        // entry that tick later removes.
        List<Invocacion> lista = VIVAS.computeIfAbsent(player.m_20148_(), k -> new ArrayList<>());
        // Las invocaciones del mismo hechizo en el mismo tick forman un grupo.
        String grupo = h.id() + "@" + level.m_46467_();
        // Only a new group needs a free slot. Further members of an existing group join freely
        // because the group is counted once.
        boolean grupoNuevo = lista.stream().noneMatch(i -> i.grupo().equals(grupo));
        if (grupoNuevo && !hayHueco(player, h)) {
            despedir(level, entidad.m_20148_());
            return false;
        }

        // El equipo rebaja la reserva y mejora la vida y el daño de la invocación.
        Equipo eq = Equipo.de(player);
        // The reserve shrinks by the equipment fraction but stays at least 1 if it was positive.
        // Example: 10 at 0.3 gives 7, and 1 at 0.9 rounds to 0 and is raised to 1.
        if (reserva > 0) reserva = Math.max(1, Math.round(reserva * (1f - eq.rebajaReserva())));
        if (entidad instanceof LivingEntity vivo) {
            mejorar(vivo, Attributes.f_22276_, eq.vida());
            mejorar(vivo, Attributes.f_22281_, eq.danio());
            // Healing to the new maximum after boosting makes the summon start at full, enlarged
            // health.
            vivo.m_21153_(vivo.m_21233_());
        }
        // The tag lets alCargar recognise this entity when it is loaded again later.
        entidad.m_20049_(ETIQUETA);
        lista.add(new Invocacion(entidad.m_20148_(), h.id(), reserva, grupo, ranuras(h)));
        actualizarMaldicion(player);
        return true;
    }

    /** Alivio del grimorio y del equipo, como mucho MALDICION_BASE. */
    public static float alivio(Player player) {
        // Example: grimoire relief 0.25 plus equipment 0.1 gives min(0.5, 0.35) = 0.35.
        return Math.min(MALDICION_BASE,
                Grimorio.datos(player).alivio() + Equipo.de(player).alivio());
    }

    /** Maldición del Nigromante: fracción que se resta a la vida máxima. */
    public static float maldicion(Player player) {
        // Because alivio is capped at MALDICION_BASE, this is never negative. Example: 0.5 - 0.35
        // = 0.15 of max health removed.
        return Math.max(0f, MALDICION_BASE - alivio(player));
    }

    /** Restricción, nunca por debajo de RESTRICCION_MINIMA. */
    public static float restriccion(Player player) {
        // Example: relief 0.35 gives max(0.5, 0.65) = 0.65.
        return Math.max(RESTRICCION_MINIMA, (float) (1f - alivio(player)));
    }

    public static void actualizarMaldicion(Player player) {
        boolean activa = activa(player);
        // The curse applies only while the player has at least one registered summon.
        float maldicion = activa ? maldicion(player) : 0f;
        AttributeInstance vida =
                player.m_21051_(Attributes.f_22276_);
        if (vida != null) {
            AttributeModifier antes = vida.m_22111_(MOD_MALDICION);
            if (maldicion > 0f) {
                // The modifier is replaced only when its amount differs from the current value, so
                // a steady curse is not re-added every refresh.
                if (antes == null || antes.m_22218_() != -maldicion) {
                    if (antes != null) vida.m_22120_(MOD_MALDICION);
                    vida.m_22118_(new AttributeModifier(
                            MOD_MALDICION, "Maldicion del Nigromante", -maldicion,
                            AttributeModifier.Operation.MULTIPLY_TOTAL));
                }
                // Lowering max health can leave current health above it, so current health is
                // clamped.
                if (player.m_21223_() > player.m_21233_()) player.m_21153_(player.m_21233_());
            } else if (antes != null) {
                vida.m_22120_(MOD_MALDICION);
            }
        }
        // El indicador de restricción se quita siempre.
        indicador(player, ModEfectosMagia.MALDICION_NIGROMANTE, maldicion > 0f);
        indicador(player, ModEfectosMagia.RESTRICCION_CELESTIAL, false);
    }

    private static void indicador(Player player, MobEffect efecto, boolean poner) {
        boolean tiene = player.m_21023_(efecto);
        if (poner && !tiene) {
            // Duration -1 keeps the indicator on until indicador removes it.
            player.m_7292_(new MobEffectInstance(efecto, -1, 0, false, false, true));
        } else if (!poner && tiene) {
            player.m_21195_(efecto);
        }
    }

    private static void mejorar(LivingEntity e, Attribute atributo, float extra) {
        AttributeInstance a = e.m_21051_(atributo);
        // The base value is scaled, not the current value. Example: base 20 with extra 0.5 becomes
        // 30. Zero or negative extra leaves the base untouched.
        if (a != null && extra > 0f) a.m_22100_(a.m_22115_() * (1.0 + extra));
    }

    /** Despide todas las invocaciones del jugador: la maldición baja. */
    public static void liberar(Player player) {
        // The entry is removed before despawning, so actualizarMaldicion sees no summons and lifts
        // the curse.
        List<Invocacion> lista = VIVAS.remove(player.m_20148_());
        if (lista != null) for (Invocacion i : lista) despedir((ServerLevel) player.m_9236_(), i.entidad());
        actualizarMaldicion(player);
    }

    /** El dueño se fue: sus invocaciones se despiden con él. */
    public static void alSalir(Player player) {
        if (VIVAS.containsKey(player.m_20148_())) liberar(player);
    }
    public static void alParar() { VIVAS.clear(); POR_REVISAR.clear(); }

    private static final List<Entity> POR_REVISAR = new ArrayList<>();

    /** Entidades nuestras que acaban de cargarse: en el siguiente tick se ve cuáles nadie reclama. */
    public static void alCargar(Entity e) {
        // Summons are only queued here. borrarSueltas checks them on the next tick against the
        // registry.
        if (e.m_19880_().contains(ETIQUETA)) POR_REVISAR.add(e);
    }

    /** Despide las invocaciones cargadas que no están en ningún registro. */
    private static void borrarSueltas() {
        Set<UUID> ligadas = new HashSet<>();
        for (List<Invocacion> lista : VIVAS.values())
            for (Invocacion i : lista) ligadas.add(i.entidad());
        for (Entity e : POR_REVISAR) {
            // Entities already removed, or still registered to a player, are left alone.
            if (e.m_213877_() || ligadas.contains(e.m_20148_())) continue;
            if (e.m_9236_() instanceof ServerLevel level) despedir(level, e.m_20148_());
        }
        POR_REVISAR.clear();
    }

    public static int cuantas(Player player) {
        List<Invocacion> lista = VIVAS.get(player.m_20148_());
        return lista == null ? 0 : lista.size();
    }

    private static void despedir(ServerLevel level, UUID uuid) {
        // The lookup is limited to the given level, and a missing entity is ignored. A found one
        // gets a burst of particles and is discarded.
        Entity e = level.m_8791_(uuid);
        if (e != null) {
            level.m_8767_(ParticleTypes.f_123759_, e.m_20185_(), e.m_20186_() + e.m_20206_() / 2, e.m_20189_(), 12, 0.3, 0.4, 0.3, 0.02);
            e.m_146870_();
        }
    }

    /**
     * Adds up the reserve of every summon in the list.
     */
    private static int reservado(List<Invocacion> lista) {
        int total = 0;
        for (Invocacion i : lista) total += i.reserva();
        return total;
    }

    public static void tick(MinecraftServer server) {
        Mana.tick(server);
        // Every 20 ticks, each online player gets the speed effect if the equipment grants it, and
        // the curse is recomputed.
        if (server.m_129921_() % 20 == 0)
            for (ServerPlayer p : server.m_6846_().m_11314_()) {
                if (Equipo.de(p).velocidad())
                    p.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 50, 0, true, false, true));
                actualizarMaldicion(p);
            }
        if (!POR_REVISAR.isEmpty()) borrarSueltas();
        // Summon upkeep runs only every 10 ticks, and only when some player has summons.
        if (server.m_129921_() % 10 != 0 || VIVAS.isEmpty()) return;

        Iterator<Map.Entry<UUID, List<Invocacion>>> it = VIVAS.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, List<Invocacion>> entrada = it.next();
            ServerPlayer player = server.m_6846_().m_11259_(entrada.getKey());
            List<Invocacion> lista = entrada.getValue();
            if (player != null && player.m_6084_()) {
                ServerLevel level = (ServerLevel) player.m_9236_();
                // Quita las invocaciones que ya no existen o están muertas.
                lista.removeIf(i -> {
                    Entity e = level.m_8791_(i.entidad());
                    // An entity missing from the owner's level may be in another dimension, so a
                    // despawn is attempted in every level. Either way the record is dropped.
                    if (e == null) for (ServerLevel otro : server.m_129785_()) despedir(otro, i.entidad());
                    return e == null || !e.m_6084_();
                });
                int tope = huecos(player);
                // The slot limit can shrink, for example when equipment bonuses fall, so the whole
                // list may now exceed it.
                if (ocupados(lista) > tope) {
                    // Caen grupos enteros, empezando por el más reciente, hasta caber en el tope.
                    Set<String> fuera = new HashSet<>();
                    List<Invocacion> quedan = new ArrayList<>(lista);
                    while (ocupados(quedan) > tope) {
                        // Example: limit 2 with group A (1 slot) then group B (2 slots) gives 3 >
                        // 2. B, the newest, is dropped and 1 slot remains.
                        String ultimo = quedan.get(quedan.size() - 1).grupo();
                        fuera.add(ultimo);
                        quedan.removeIf(i -> i.grupo().equals(ultimo));
                    }
                    lista.removeIf(i -> {
                        if (fuera.contains(i.grupo())) { despedir(level, i.entidad()); return true; }
                        return false;
                    });
                }
                for (Invocacion i : lista) {
                    if (!(level.m_8791_(i.entidad()) instanceof Mob m)) continue;
                    // Mobs of these kinds are skipped and not steered by seguir.
                    if (m instanceof AmigosGoals.Dueno
                            || m instanceof TamableAnimal) continue;
                    seguir(m, player);
                }
                // An emptied list is dropped through the iterator, and the curse is lifted.
                if (lista.isEmpty()) { it.remove(); actualizarMaldicion(player); }
            } else {
                // If the owner is offline or dead, all their summons are despawned in every level
                // and the record removed.
                for (Invocacion i : lista)
                    for (ServerLevel level : server.m_129785_()) despedir(level, i.entidad());
                it.remove();
                if (player != null) actualizarMaldicion(player);
            }
        }
    }

    /** Nunca ataca al dueño; si se aleja camina hacia él, y si está muy lejos aparece a su lado. */
    private static void seguir(Mob m, ServerPlayer player) {
        LivingEntity objetivo = m.m_5448_();
        // A summon targeting its owner has the target cleared.
        if (objetivo == player) { m.m_6710_(null); objetivo = null; }
        double d = m.m_20280_(player);
        // Distances are squared. Beyond 24 blocks the mob teleports within 1.5 blocks of the
        // owner. Beyond 7 blocks it walks toward the owner unless it has a live target.
        if (d > 24 * 24) {
            m.m_21573_().m_26573_();
            m.m_6710_(null);
            m.m_6021_(player.m_20185_() + (m.m_217043_().m_188500_() - 0.5) * 3,
                      player.m_20186_(),
                      player.m_20189_() + (m.m_217043_().m_188500_() - 0.5) * 3);
        } else if (d > 7 * 7 && (objetivo == null || !objetivo.m_6084_())) {
            m.m_21573_().m_5624_(player, 1.0);
        }
    }
}

package com.JaldeTro.magic;

import com.JaldeTro.entity.projectile.OrbeProyectilEntity;
import com.JaldeTro.particle.ModParticulas;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Piezas comunes para escribir hechizos: apuntado, áreas, daño, efectos y
 * partículas. La búsqueda de enemigos excluye al lanzador, sus mascotas,
 * sus invocaciones y su equipo.
 */
public final class Efectos {
    private Efectos() {}

    // ---- Aliados ------------------------------------------------------------------------

    /** ¿Es aliado(a) de este lanzador? Él mismo, sus invocados, mascotas y su equipo. */
    public static boolean esAliado(Player player, LivingEntity e) {
        if (e == player) {
            return true;
        }
        // A pet without an owner gives a null id, and equals(null) is false, so it falls through
        // to the later checks.
        if (e instanceof OwnableEntity own && player.m_20148_().equals(ownerId(own))) {
            return true; // mascotas y similares
        }
        if (e.m_19880_().contains("trotuman_invocacion")) {
            return true; // invocaciones
        }
        return e.m_7307_(player); // ¿está en mi mismo equipo del scoreboard?
    }

    /** El dueño de una entidad con dueño. */
    private static UUID ownerId(OwnableEntity own) {
        return own.m_21805_();
    }

    // ---- Apuntado y áreas ---------------------------------------------------------------

    /** Enemigos/objetivos a menos de 'radio' de un punto (excluye aliados y al lanzador). */
    public static List<LivingEntity> enemigosCerca(Player player, Vec3 centro, double radio) {
        // The box is a cube around the point, and the distance check trims its corners. Distance
        // is measured to the entity's position with one block of slack: with radius 4, a mob 4.8
        // away counts but one 5.2 away does not.
        AABB caja = new AABB(centro, centro).m_82400_(radio);
        return player.m_9236_().m_6443_(LivingEntity.class, caja, e -> e.m_6084_()
                && !esAliado(player, e) && e.m_20182_().m_82554_(centro) <= radio + 1.0);
    }

    /** Todos tus aliados (equipo + invocados) a menos de 'radio' — para curas de zona. */
    public static List<LivingEntity> aliadosCerca(Player player, double radio) {
        // This box grows from the caster's own box rather than a point, and no distance trim
        // follows, so allies near the corners count too.
        AABB caja = player.m_20191_().m_82400_(radio);
        return player.m_9236_().m_6443_(LivingEntity.class, caja,
                e -> e.m_6084_() && esAliado(player, e));
    }

    /** Enemigos visibles dentro de un cono delante del lanzador (amplitud dada como coseno del ángulo). */
    public static List<LivingEntity> enCono(Player player, double alcance, double cosAngulo) {
        Vec3 ojo = player.m_146892_();
        Vec3 mira = player.m_20154_();
        // Candidates come from the sphere around the eye and are then measured to the centre of
        // their box. For example, cosAngulo 0.5 keeps targets within 60° of the look direction.
        return enemigosCerca(player, ojo, alcance).stream()
                .filter(e -> {
                    Vec3 a = e.m_20191_().m_82399_().m_82546_(ojo);
                    return a.m_82553_() <= alcance && a.m_82541_().m_82526_(mira) >= cosAngulo
                            && player.m_142582_(e);
                })
                .toList();
    }

    /** El enemigo visible más cercano hacia el que se apunta, o null. */
    public static LivingEntity objetivo(Player player, double alcance) {
        Vec3 ojo = player.m_146892_();
        Vec3 mira = player.m_20154_();
        LivingEntity mejor = null;
        double mejorDist = Double.MAX_VALUE;
        for (LivingEntity e : enemigosCerca(player, ojo, alcance)) {
            Vec3 a = e.m_20191_().m_82399_().m_82546_(ojo);
            double d = a.m_82553_();
            // Aim tolerance tightens with distance but never drops below 0.93 (about 21.6°). For
            // width 0.6, 1 - 1.2/10 = 0.88 at 10 blocks, which is clamped to 0.93; at 40 blocks it
            // is 0.97. Math.max(d, 1) keeps very close targets from dividing by less than one.
            double tolerancia = Math.max(0.93, 1.0 - (e.m_20205_() + 0.6) / Math.max(d, 1.0));
            if (d <= alcance && a.m_82541_().m_82526_(mira) >= tolerancia
                    && player.m_142582_(e) && d < mejorDist) {
                mejorDist = d;
                mejor = e;
            }
        }
        return mejor;
    }

    /** Punto del bloque al que se mira, a una distancia máxima. */
    public static Vec3 puntoMirado(Player player, double alcance) {
        // Fluids are not hit, so the ray passes through water.
        HitResult hit = player.m_19907_(alcance, 0.0f, false);
        return hit.m_82450_();
    }

    // ---- Daño / efectos / mecánica ------------------------------------------------------

    /** Dispara un orbe con la escuela del contexto; el daño ya lleva el aumento. */
    public static boolean orbe(Hechizo.Contexto c, int tipo, float danio) {
        Player p = c.player();
        Vec3 mira = p.m_20154_();
        OrbeProyectilEntity orbe = new OrbeProyectilEntity(c.level(), p,
                mira.f_82479_, mira.f_82480_, mira.f_82481_, tipo);
        // Damage is scaled once here, so callers pass the base value.
        orbe.setDamage(c.danio(danio));
        orbe.setEscuela(c.hechizo().escuela());
        // Spawns just below eye height.
        orbe.m_6034_(p.m_20185_(), p.m_20188_() - 0.1, p.m_20189_());
        orbe.m_6686_(mira.f_82479_, mira.f_82480_, mira.f_82481_, 1.3f, 0.5f);
        c.level().m_7967_(orbe);
        return true;
    }

    /** Fuente de daño mágico lanzada por el jugador. */
    public static DamageSource fuente(Hechizo.Contexto c) {
        return c.level().m_269111_().m_269104_(c.player(), c.player());
    }

    /** Daño mágico con el aumento del jugador. */
    public static void herir(Hechizo.Contexto c, LivingEntity e, float base) {
        // The base value is scaled by c.danio here, so callers must not pre-scale it.
        e.m_6469_(fuente(c), c.danio(base));
    }

    /** Aplica un efecto de poción por N ticks. */
    public static void efecto(LivingEntity e, MobEffect ef,
                              int ticks, int nivel) {
        // nivel is the amplifier: 0 is the first level and 1 the second.
        e.m_7292_(new MobEffectInstance(ef, ticks, nivel));
    }

    /** Rayo en un punto. */
    public static void rayo(Hechizo.Contexto c, Vec3 pos) {
        LightningBolt bolt = EntityType.f_20465_.m_20615_(c.level());
        // Creating the entity can return null, and then nothing is spawned.
        if (bolt != null) {
            bolt.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            if (c.player() instanceof ServerPlayer sp) {
                bolt.m_20879_(sp); // el lanzador queda como causante
            }
            c.level().m_7967_(bolt);
        }
    }

    /** Coloca un bloque si el hueco es reemplazable y no tiene fluido. */
    public static boolean poner(ServerLevel level, BlockPos pos, BlockState estado) {
        if (level.m_8055_(pos).m_247087_() && level.m_6425_(pos).m_76178_()) {
            // Flag 3 updates neighbours and sends the change to clients.
            level.m_7731_(pos, estado, 3);
            return true;
        }
        return false;
    }

    // ---- Partículas: identidad de escuela -----------------------------------------------

    /** Escuela del hechizo que se está lanzando, para teñir sus partículas. */
    private static Hechizo.Escuela escuelaActual;

    /** Marca (o limpia, con null) la escuela del hechizo que se está lanzando. */
    public static void lanzando(Hechizo.Escuela escuela) {
        // This field is static and shared by every caller. Set it before the spell's particles and
        // clear it with null afterwards, or later particles keep the last school's tint.
        escuelaActual = escuela;
    }

    /** Las partículas de la escuela del hechizo que se está ejecutando, o null sin escuela. */
    private static ParticleOptions propia() {
        return escuelaActual == null ? null : ModParticulas.de(escuelaActual);
    }

    /** Firma sutil en la mano que lanza (pocas partículas, en su escuela). */
    public static void firma(ServerLevel level, Player p, Hechizo.Escuela escuela) {
        Vec3 mira = p.m_20154_();
        Vec3 mano = p.m_146892_().m_82549_(mira.m_82490_(0.8)).m_82520_(0.0, -0.35, 0.0);
        level.m_8767_(ModParticulas.de(escuela),
                mano.f_82479_, mano.f_82480_, mano.f_82481_, 10, 0.18, 0.18, 0.18, 0.02);
    }

    /** Estalla N partículas alrededor de un punto. */
    public static void particulas(ServerLevel level, ParticleOptions p, Vec3 pos,
                                  int n, double radio, double vel) {
        level.m_8767_(p, pos.f_82479_, pos.f_82480_, pos.f_82481_, n, radio, radio, radio, vel);
        ParticleOptions propia = propia();
        // Skipped when the spell already uses its school's options. The extra burst is half as
        // many particles, at least one: n = 9 adds 4 and n = 1 adds 1. Its speed is capped at
        // 0.05.
        if (propia != null && propia != p) {
            // Partículas de la escuela mezcladas con las del hechizo
            level.m_8767_(propia, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                    Math.max(1, n / 2), radio, radio, radio, Math.min(vel, 0.05));
        }
    }

    /** Línea de partículas entre dos puntos. */
    public static void linea(ServerLevel level, ParticleOptions p, Vec3 a, Vec3 b, double paso) {
        Vec3 d = b.m_82546_(a);
        // The step count is truncated, and the loop is inclusive, so both ends get a particle.
        // Length 5 with paso 0.5 gives n = 10 and 11 points. A zero-length line still draws 2
        // particles at the same spot.
        int n = (int) Math.max(1, d.m_82553_() / paso);
        ParticleOptions propia = propia();
        for (int i = 0; i <= n; i++) {
            Vec3 q = a.m_82549_(d.m_82490_((double) i / n));
            level.m_8767_(p, q.f_82479_, q.f_82480_, q.f_82481_, 1, 0.02, 0.02, 0.02, 0.0);
            if (propia != null && propia != p && i % 2 == 0) {
                level.m_8767_(propia, q.f_82479_, q.f_82480_, q.f_82481_, 1, 0.05, 0.05, 0.05, 0.0);
            }
        }
    }

    /** Círculo plano en el suelo. */
    public static void circulo(ServerLevel level, ParticleOptions p, Vec3 centro,
                               double radio, int puntos) {
        ParticleOptions propia = propia();
        for (int i = 0; i < puntos; i++) {
            double ang = 2 * Math.PI * i / puntos;
            double x = centro.f_82479_ + Math.cos(ang) * radio;
            double z = centro.f_82481_ + Math.sin(ang) * radio;
            level.m_8767_(p, x, centro.f_82480_ + 0.1, z, 1, 0.0, 0.02, 0.0, 0.0);
            // School particles appear only on even points, slightly above the ring.
            if (propia != null && propia != p && i % 2 == 0) {
                level.m_8767_(propia, x, centro.f_82480_ + 0.2, z, 1, 0.05, 0.05, 0.05, 0.0);
            }
        }
    }

    /** Sonido en un punto del mundo. */
    public static void sonido(Hechizo.Contexto c, Vec3 pos, SoundEvent s,
                              float vol, float tono) {
        // A null player plays the sound for everyone nearby, caster included.
        c.level().m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, s,
                SoundSource.PLAYERS, vol, tono);
    }
}

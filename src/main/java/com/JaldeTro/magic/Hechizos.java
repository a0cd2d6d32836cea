package com.JaldeTro.magic;

import com.JaldeTro.magic.Hechizo.Escuela;
import com.JaldeTro.magic.Hechizo.Rango;
import com.JaldeTro.magic.Hechizo.Tipo;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;

/**
 * Catálogo completo de la magia. Un único punto donde declarar hechizos.
 */
public final class Hechizos {

    /**
     * The private constructor means the class only holds static constants and helpers and is never
     * instantiated.
     */
    private Hechizos() {}

    /**
     * Static initializers run from top to bottom, so this map must stay declared above every
     * Hechizo field; if it were declared below them, it would still be null when their reg calls
     * ran. LinkedHashMap keeps spells in declaration order, and a repeated id would replace the
     * earlier map entry while both fields still exist.
     */
    private static final Map<String, Hechizo> TODOS = new LinkedHashMap<>();
    /**
     * Every cooldown and duration below is in ticks, so 3 * S is 60 ticks and 10 * 60 * S is 12000
     * ticks.
     */
    private static final int S = 20; // 20 ticks = 1 segundo

    /**
     * This shorter overload registers a spell whose instant flag is false; the spells that pass
     * true call the other overload directly.
     */
    private static Hechizo reg(String id, Escuela e, Rango r, Tipo t, int coste, int cd, Hechizo.Efecto f) {
        return reg(id, e, r, t, coste, cd, f, false);
    }

    /**
     * Builds the Hechizo and stores it under its id. It returns the same object, so each public
     * constant and its map entry are the same instance.
     */
    private static Hechizo reg(String id, Escuela e, Rango r, Tipo t, int coste, int cd, Hechizo.Efecto f, boolean instantaneo) {
        Hechizo h = new Hechizo(id, e, r, t, coste, cd, instantaneo, f);
        TODOS.put(id, h);
        return h;
    }

    /** Hechizo ESBIRRO: spawn básico de una entidad invocada y registro en Invocaciones. */
    private static Hechizo esbirro(String id, Escuela e, Rango r, int coste, int cd, int tope,
                                   java.util.function.Function<net.minecraft.server.level.ServerLevel, net.minecraft.world.entity.Entity> crear) {
        // The effect first asks the factory for a new entity in the caster's level. A null result
        // fails the cast before invocar is reached, and index 0 is used because only one entity is
        // summoned.
        return reg(id, e, r, Tipo.ESBIRRO, coste, cd, c -> {
            net.minecraft.world.entity.Entity ent = crear.apply(c.level());
            return ent != null && invocar(c, ent, coste, tope, 0);
        });
    }

    /** Posiciona, tagea dueño, spawnea y registra. indice 0..2 para esbirros agrupados. */
    static boolean invocar(Hechizo.Contexto c, net.minecraft.world.entity.Entity ent, int coste, int tope, int indice) {
        // Places the entity two units ahead of the player along mira and offsets it sideways along
        // lado by (indice - 1) * 1.2. The ternary forces index 0 to a zero offset, so index 0 and
        // index 1 both get 0 and index 2 gets 1.2.
        var p = c.player();
        net.minecraft.world.phys.Vec3 mira = p.m_20154_().m_82542_(1, 0, 1).m_82541_();
        net.minecraft.world.phys.Vec3 lado = new net.minecraft.world.phys.Vec3(-mira.f_82481_, 0, mira.f_82479_);
        net.minecraft.world.phys.Vec3 pos = p.m_20182_().m_82549_(mira.m_82490_(2.0)).m_82549_(lado.m_82490_((indice - 1) * 1.2 * (indice == 0 ? 0 : 1)));
        // The height comes from the player's own m_20186_ rather than from pos, and the following
        // line gives the entity the player's m_146908_ value.
        ent.m_6034_(pos.f_82479_, p.m_20186_(), pos.f_82481_);
        ent.m_146922_(p.m_146908_());
        // Each known summon class is given the caster's UUID as owner. A Wolf is handled through
        // its own two calls instead, and other entity types get no owner at all.
        if (ent instanceof com.JaldeTro.entity.custom.Animales.ZombieAmigoEntity z) z.setDuenoUUID(p.m_20148_());
        else if (ent instanceof com.JaldeTro.entity.custom.Animales.CreeperAmigoEntity cr) cr.setDuenoUUID(p.m_20148_());
        else if (ent instanceof com.JaldeTro.entity.custom.flor.PlantaInvocadaEntity pl) pl.setDuenoUUID(p.m_20148_());
        else if (ent instanceof com.JaldeTro.entity.custom.GiganteDeHieloEntity gh) gh.setDuenoUUID(p.m_20148_());
        else if (ent instanceof net.minecraft.world.entity.animal.Wolf wolf) { wolf.m_21828_(p); wolf.m_146915_(true); }
        // If the level refuses the entity, the cast fails before anything is recorded in
        // Invocaciones.
        if (!c.level().m_7967_(ent)) return false;
        // agregar receives the cost and the cap (tope), so any limit is checked there. When it
        // returns false, the entity that was just spawned gets m_146870_ and the cast reports
        // failure, so no unregistered summon is left counted as a success.
        if (!Invocaciones.agregar(p, ent, c.hechizo(), coste, tope)) { ent.m_146870_(); return false; }
        // The visual and sound feedback runs only after both the spawn and the registration
        // succeeded.
        Efectos.circulo(c.level(), ParticleTypes.f_123746_, ent.m_20182_(), 1.0, 16);
        Efectos.particulas(c.level(), ParticleTypes.f_123745_, ent.m_20182_().m_82520_(0, 0.5, 0), 15, 0.3, 0.03);
        Efectos.sonido(c, ent.m_20182_(), SoundEvents.f_11868_, 0.6f, 1.2f);
        return true;
    }

    // ============================== FUEGO =====================================
    public static final Hechizo BOLA_DE_FUEGO = reg("bola_de_fuego", Escuela.FUEGO, Rango.NOVATO, Tipo.PROYECTIL,
            10, 1 * S, c -> Efectos.orbe(c, 4, 5f));
    /**
     * The cooldown here is a bare 10 ticks, half a second, which together with PROYECTIL_ARCANO is
     * the shortest in the catalogue.
     */
    public static final Hechizo CHISPA = reg("chispa", Escuela.FUEGO, Rango.NOVATO, Tipo.ATAQUE, 8, 10, c -> {
        var p = c.player();
        var mira = p.m_146892_();
        var dir = p.m_20154_();
        // Draws six particle puffs from the eye along the view direction at 0.9 spacing. The
        // spread grows with the step: step 1 spreads 0.06 and step 6 spreads 0.36.
        for (int i = 1; i <= 6; i++)
            Efectos.particulas(c.level(), ParticleTypes.f_123744_, mira.m_82549_(dir.m_82490_(i * 0.9)), 4, 0.15 * i * 0.4, 0.01);
        // Every entity that Efectos.enCono returns within c.lejos(6) and cone value 0.8 takes 3
        // damage and gets m_20254_(4).
        for (LivingEntity e : Efectos.enCono(p, c.lejos(6), 0.8)) {
            Efectos.herir(c, e, 3f);
            e.m_20254_(4);
        }
        Efectos.sonido(c, mira, SoundEvents.f_11874_, 0.6f, 1.4f);
        return true;
    });
    public static final Hechizo ANILLO_DE_FUEGO = reg("anillo_de_fuego", Escuela.FUEGO, Rango.APRENDIZ, Tipo.CONSTRUCCION,
            25, 10 * S, c -> {
                // Places a ring of up to 24 blocks at radius 4 around the caster's block and
                // counts how many were placed.
                var centro = c.player().m_20183_(); int puestos = 0;
                for (int i = 0; i < 24; i++) {
                    double ang = 2 * Math.PI * i / 24;
                    // Rounding turns each angle into a whole-block offset. For example, i = 0
                    // gives (4, 0), i = 1 gives about (3.86, 1.04), which rounds to (4, 1), and i
                    // = 6 gives (0, 4). Neighbouring angles can land on the same block.
                    BlockPos pos = centro.m_7918_((int) Math.round(Math.cos(ang) * 4), 0, (int) Math.round(Math.sin(ang) * 4));
                    // Tries one block above, then level, then one below. It stops at the first
                    // spot whose block underneath passes m_60783_ on its UP face and where
                    // Efectos.poner succeeds, so each angle places at most one block.
                    for (int dy = 1; dy >= -1; dy--) {
                        BlockPos q = pos.m_6630_(dy);
                        if (c.level().m_8055_(q.m_7495_()).m_60783_(c.level(), q.m_7495_(), net.minecraft.core.Direction.UP)
                                && Efectos.poner(c.level(), q, Blocks.f_50083_.m_49966_())) { puestos++; break; }
                    }
                }
                Efectos.circulo(c.level(), ParticleTypes.f_123744_, c.player().m_20182_(), 4, 48);
                Efectos.sonido(c, c.player().m_20182_(), SoundEvents.f_11705_, 1f, 0.8f);
                // The effect reports failure when not a single block was placed, even though the
                // particles and sound have already played.
                return puestos > 0;
            });
    public static final Hechizo PIEL_DE_BRASA = reg("piel_de_brasa", Escuela.FUEGO, Rango.APRENDIZ, Tipo.MEJORA, 25, 30 * S, c -> {
        // Applies two 30-second effects to the caster, each passed through c.ticks, at amplifier
        // 0.
        Efectos.efecto(c.player(), MobEffects.f_19607_, c.ticks(30 * S), 0);
        Efectos.efecto(c.player(), MobEffects.f_19600_, c.ticks(30 * S), 0);
        Efectos.particulas(c.level(), ParticleTypes.f_123744_, c.player().m_20182_().m_82520_(0, 1, 0), 40, 0.5, 0.05);
        Efectos.sonido(c, c.player().m_20182_(), SoundEvents.f_11936_, 1f, 1f);
        return true;
    });
    public static final Hechizo ESTALLIDO_DE_BRASAS = reg("estallido_de_brasas", Escuela.FUEGO, Rango.AVANZADO, Tipo.ATAQUE,
            45, 8 * S, c -> {
                // Finds the aimed point up to c.lejos(24) away. Damage to each enemy inside
                // c.area(4) of that point falls off with the value of m_82554_.
                var punto = Efectos.puntoMirado(c.player(), c.lejos(24));
                for (LivingEntity e : Efectos.enemigosCerca(c.player(), punto, c.area(4)))
                    { float d = (float) Math.max(0.3, 1.0 - e.m_20182_().m_82554_(punto) / 5.0); Efectos.herir(c, e, 12f * d); e.m_20254_(3); }
                // The explosion is started with ExplosionInteraction.NONE, and the caster is
                // passed as its source.
                c.level().m_255391_(c.player(), punto.f_82479_, punto.f_82480_, punto.f_82481_, 1.5f, false, net.minecraft.world.level.Level.ExplosionInteraction.NONE);
                Efectos.particulas(c.level(), ParticleTypes.f_123744_, punto, 60, 1.5, 0.15);
                return true;
            });
    public static final Hechizo SELLO_DE_FUEGO = reg("sello_de_fuego", Escuela.FUEGO, Rango.AVANZADO, Tipo.CONSTRUCCION,
            40, 6 * S, c -> {
                var punto = Efectos.puntoMirado(c.player(), c.lejos(16));
                // Draws two rings (radius 1.5 and 1.0) at the aimed point, then damages every
                // enemy inside c.area(2) for 8 and gives each m_20254_(6).
                Efectos.circulo(c.level(), ParticleTypes.f_123744_, punto, 1.5, 32);
                Efectos.circulo(c.level(), ParticleTypes.f_123745_, punto, 1.0, 20);
                for (LivingEntity e : Efectos.enemigosCerca(c.player(), punto, c.area(2)))
                    { Efectos.herir(c, e, 8f); e.m_20254_(6); }
                return true;
            });
    public static final Hechizo METEORO = reg("meteoro", Escuela.FUEGO, Rango.MAESTRO, Tipo.ATAQUE, 100, 10 * S, c -> {
        var punto = Efectos.puntoMirado(c.player(), c.lejos(48));
        // The fireball starts 25 above and 3 off on each horizontal axis from the target. Its
        // direction is the normalized vector from that start down to the target.
        var inicio = punto.m_82520_(3, 25, 3);
        var dir = punto.m_82546_(inicio).m_82541_();
        var meteoro = new net.minecraft.world.entity.projectile.LargeFireball(c.level(), c.player(), dir.f_82479_, dir.f_82480_, dir.f_82481_, 3);
        // The position is set after construction, so the fireball begins at inicio rather than
        // wherever the constructor put it.
        meteoro.m_6034_(inicio.f_82479_, inicio.f_82480_, inicio.f_82481_);
        c.level().m_7967_(meteoro);
        // The ring marks the predicted impact point as soon as the spell is cast. Nothing here
        // waits for the fireball to land.
        Efectos.circulo(c.level(), ParticleTypes.f_123756_, punto, 2.5, 30);
        Efectos.sonido(c, c.player().m_20182_(), SoundEvents.f_11705_, 1.5f, 0.5f);
        return true;
    });

    // ============================== HIELO =====================================
    public static final Hechizo FRAGMENTO_DE_HIELO = reg("fragmento_de_hielo", Escuela.HIELO, Rango.NOVATO, Tipo.PROYECTIL, 8, 15,
            c -> Efectos.orbe(c, 2, 4f));
    public static final Hechizo ALIENTO_GELIDO = reg("aliento_gelido", Escuela.HIELO, Rango.NOVATO, Tipo.ATAQUE, 10, 1 * S, c -> {
        var p = c.player();
        // Works like CHISPA's cone, but with cold particles, 2 damage, slowness amplifier 1 and
        // added m_146917_ value instead of fire.
        var mira = p.m_146892_();
        var dir = p.m_20154_();
        for (int i = 1; i <= 6; i++)
            Efectos.particulas(c.level(), ParticleTypes.f_175821_, mira.m_82549_(dir.m_82490_(i * 0.9)), 5, 0.12 * i * 0.5, 0.02);
        for (LivingEntity e : Efectos.enCono(p, c.lejos(6), 0.8)) {
            Efectos.herir(c, e, 2f);
            Efectos.efecto(e, MobEffects.f_19597_, c.ticks(5 * S), 1);
            // Adds 60 to the current m_146891_ value, capped at m_146888_() + 80. For example, a
            // current value of 100 becomes min(160, m_146888_() + 80), so repeated casts stop
            // building up past that bound.
            e.m_146917_(Math.min(e.m_146891_() + 60, e.m_146888_() + 80));
        }
        Efectos.sonido(c, mira, SoundEvents.f_144204_, 1f, 0.6f);
        return true;
    });
    /**
     * Same orbe kind as FRAGMENTO_DE_HIELO, with 7 damage instead of 4 and a 2-second cooldown.
     */
    public static final Hechizo RAYO_DE_ESCARCHA = reg("rayo_de_escarcha", Escuela.HIELO, Rango.APRENDIZ, Tipo.ATAQUE, 20, 2 * S,
            c -> Efectos.orbe(c, 2, 7f));
    public static final Hechizo MURO_DE_ESCARCHA = reg("muro_de_escarcha", Escuela.HIELO, Rango.APRENDIZ, Tipo.DEFENSA, 25, 15 * S, c -> {
                // The wall is laid out from the caster's facing direction m_6350_, with m_122427_
                // giving the side axis across it.
                var p = c.player(); var frente = p.m_6350_(); var lado = frente.m_122427_();
                // The wall is centred 3 blocks ahead of the caster's feet.
                var base = p.m_20183_().m_5484_(frente, 3); int puestos = 0;
                // Places a grid 5 wide (i from -2 to 2) and 3 high, so at most 15 blocks. The cast
                // fails only if none of them could be placed.
                for (int i = -2; i <= 2; i++) for (int y = 0; y < 3; y++) {
                    BlockPos q = base.m_5484_(lado, i).m_6630_(y);
                    if (Efectos.poner(c.level(), q, Blocks.f_50449_.m_49966_())) puestos++;
                }
                Efectos.particulas(c.level(), ParticleTypes.f_175821_, net.minecraft.world.phys.Vec3.m_82512_(base.m_7494_()), 40, 1.5, 0.02);
                Efectos.sonido(c, net.minecraft.world.phys.Vec3.m_82512_(base), SoundEvents.f_11983_, 0.8f, 1.6f);
                return puestos > 0;
            });
    public static final Hechizo LANZA_DE_HIELO = reg("lanza_de_hielo", Escuela.HIELO, Rango.AVANZADO, Tipo.PROYECTIL, 35, 3 * S,
            c -> Efectos.orbe(c, 2, 10f));
    public static final Hechizo PRISION_DE_HIELO = reg("prision_de_hielo", Escuela.HIELO, Rango.AVANZADO, Tipo.ALTERACION,
            45, 15 * S, c -> {
                // The spell needs a target from Efectos.objetivo within c.lejos(20); with no
                // target it fails and places nothing.
                var e = Efectos.objetivo(c.player(), c.lejos(20));
                if (e == null) return false;
                // The cage size comes from the target's m_20206_ and m_20205_. For 1.95 and 0.6 it
                // gives alto = 2 + 1 = 3 and ancho = ceil(0.3) = 1.
                BlockPos pie = e.m_20183_(); int alto = (int) Math.ceil(e.m_20206_()) + 1; int ancho = (int) Math.ceil(e.m_20205_() / 2f);
                // For that example the loops cover x and z from -2 to 2 and y from -1 to 3, a
                // 5×5×5 box.
                for (int x = -ancho - 1; x <= ancho + 1; x++) for (int z = -ancho - 1; z <= ancho + 1; z++) for (int y = -1; y <= alto; y++) {
                    // Only positions on the outer shell of the box are filled, which is 125 - 27 =
                    // 98 in the example. The inner space is left untouched for the target.
                    boolean borde = Math.abs(x) == ancho + 1 || Math.abs(z) == ancho + 1 || y == -1 || y == alto;
                    if (borde) Efectos.poner(c.level(), pie.m_7918_(x, y, z), Blocks.f_50449_.m_49966_());
                }
                Efectos.efecto(e, MobEffects.f_19597_, c.ticks(8 * S), 3);
                Efectos.sonido(c, e.m_20182_(), SoundEvents.f_11983_, 1f, 0.7f);
                // The spell returns true even if poner placed no blocks, because the slowness has
                // already been applied.
                return true;
            });
    public static final Hechizo VENTISCA = reg("ventisca", Escuela.HIELO, Rango.MAESTRO, Tipo.CONSTRUCCION, 90, 20 * S, c -> {
        var centro = c.player().m_20182_();
        // Centred on the caster rather than on an aimed point, this spell hits every enemy within
        // c.area(10).
        Efectos.particulas(c.level(), ParticleTypes.f_175821_, centro.m_82520_(0, 2, 0), 300, 6, 0.05);
        Efectos.circulo(c.level(), ParticleTypes.f_175821_, centro, 10, 80);
        for (LivingEntity e : Efectos.enemigosCerca(c.player(), centro, c.area(10))) {
            Efectos.herir(c, e, 6f);
            Efectos.efecto(e, MobEffects.f_19597_, c.ticks(8 * S), 3);
            // Adds 140 to the m_146891_ value with no cap, unlike the capped increase in
            // ALIENTO_GELIDO.
            e.m_146917_(e.m_146891_() + 140);
        }
        Efectos.sonido(c, centro, SoundEvents.f_144204_, 2f, 0.4f);
        return true;
    });

    /**
     * Summons a single GiganteDeHieloEntity (tope 1) for 60 with a 30-second cooldown.
     */
    public static final Hechizo GIGANTE_DE_HIELO = esbirro("gigante_de_hielo", Escuela.HIELO, Rango.MAESTRO, 60, 30 * S, 1,
            level -> new com.JaldeTro.entity.custom.GiganteDeHieloEntity(
                    com.JaldeTro.entity.ModEntidadesFlor.GIGANTE_DE_HIELO, level));

    // ============================== TORMENTA ==================================
    public static final Hechizo CHASQUIDO = reg("chasquido", Escuela.TORMENTA, Rango.NOVATO, Tipo.ATAQUE, 8, 1 * S, c -> {
        // A single-target hit: it draws a particle line from the caster's eye to the centre of the
        // target's box, then deals 4 damage.
        LivingEntity e = Efectos.objetivo(c.player(), c.lejos(8));
        if (e == null) return false;
        Efectos.linea(c.level(), ParticleTypes.f_175830_, c.player().m_146892_(), e.m_20191_().m_82399_(), 0.3);
        Efectos.herir(c, e, 4f);
        Efectos.sonido(c, e.m_20182_(), SoundEvents.f_144243_, 1f, 2f);
        return true;
    });
    public static final Hechizo PASO_LIGERO = reg("paso_ligero", Escuela.TORMENTA, Rango.NOVATO, Tipo.MEJORA, 10, 20 * S, c -> {
        Efectos.efecto(c.player(), MobEffects.f_19596_, c.ticks(10 * S), 1);
        Efectos.particulas(c.level(), ParticleTypes.f_175830_, c.player().m_20182_().m_82520_(0, 0.5, 0), 30, 0.4, 0.1);
        return true;
    });
    public static final Hechizo FLECHA_DE_RAYO = reg("flecha_de_rayo", Escuela.TORMENTA, Rango.APRENDIZ, Tipo.PROYECTIL, 20, 2 * S, c -> {
        // Draws a line from the eye to the aimed point within c.lejos(32) and calls Efectos.rayo
        // there. It returns true even when nothing is being looked at.
        var punto = Efectos.puntoMirado(c.player(), c.lejos(32));
        Efectos.linea(c.level(), ParticleTypes.f_175830_, c.player().m_146892_(), punto, 0.5);
        Efectos.rayo(c, punto);
        return true;
    });
    public static final Hechizo CARGA_ESTATICA = reg("carga_estatica", Escuela.TORMENTA, Rango.APRENDIZ, Tipo.MEJORA, 25, 20 * S, c -> {
        // Two 10-second effects at amplifier 1 on the caster, with no target needed.
        Efectos.efecto(c.player(), MobEffects.f_19600_, c.ticks(10 * S), 1);
        Efectos.efecto(c.player(), MobEffects.f_19598_, c.ticks(10 * S), 1);
        Efectos.particulas(c.level(), ParticleTypes.f_175830_, c.player().m_20182_().m_82520_(0, 1, 0), 50, 0.5, 0.2);
        return true;
    });
    public static final Hechizo RAYO_EN_CADENA = reg("rayo_en_cadena", Escuela.TORMENTA, Rango.AVANZADO, Tipo.ATAQUE,
            35, 3 * S, c -> {
                // The chain needs a first target within c.lejos(16) and fails without one.
                var actual = Efectos.objetivo(c.player(), c.lejos(16));
                if (actual == null) return false;
                var desde = c.player().m_146892_();
                java.util.List<LivingEntity> tocados = new java.util.ArrayList<>();
                // At most 4 hits. The loop stops early when no unhit enemy is found near the last
                // target.
                for (int salto = 0; salto < 4 && actual != null; salto++) {
                    var hasta = actual.m_20191_().m_82399_();
                    Efectos.linea(c.level(), ParticleTypes.f_175830_, desde, hasta, 0.25);
                    Efectos.herir(c, actual, 6f);
                    // tocados stops the chain from bouncing back to an entity it already hit, and
                    // desde moves so that the next line starts from this target's centre.
                    tocados.add(actual); desde = hasta;
                    LivingEntity sig = null;
                    // The next hop is the first unhit entity in enemigosCerca within c.area(6) of
                    // the current target, in whatever order that list comes back.
                    for (LivingEntity e : Efectos.enemigosCerca(c.player(), hasta, c.area(6)))
                        if (!tocados.contains(e)) { sig = e; break; }
                    actual = sig;
                }
                // desde now holds the last target's centre, so the sound plays where the chain
                // ended.
                Efectos.sonido(c, desde, SoundEvents.f_12090_, 0.5f, 1.8f);
                return true;
            });
    public static final Hechizo MARTILLO_DE_TRUENO = reg("martillo_de_trueno", Escuela.TORMENTA, Rango.AVANZADO, Tipo.CONSTRUCCION,
            60, 20 * S, c -> {
                // One bolt strikes the aimed point. Then up to three more strike the first three
                // enemies found within c.area(6), so 1 to 4 bolts fall in total.
                var punto = Efectos.puntoMirado(c.player(), c.lejos(24));
                Efectos.rayo(c, punto);
                var cerca = Efectos.enemigosCerca(c.player(), punto, c.area(6));
                for (int i = 0; i < Math.min(3, cerca.size()); i++) Efectos.rayo(c, cerca.get(i).m_20182_());
                return true;
            });
    public static final Hechizo TEMPESTAD = reg("tempestad", Escuela.TORMENTA, Rango.MAESTRO, Tipo.ATAQUE, 100, 20 * S, c -> {
        var centro = c.player().m_20182_();
        // The list is copied before shuffling, so the collection returned by enemigosCerca is
        // never reordered. The shuffle picks which nearby enemies get struck.
        var cerca = new java.util.ArrayList<>(Efectos.enemigosCerca(c.player(), centro, c.area(14)));
        java.util.Collections.shuffle(cerca);
        // Always 8 bolts. When fewer than 8 enemies are nearby, each leftover bolt lands at a
        // random spot up to 10 on each horizontal axis around the caster; a draw of 0.75 gives an
        // offset of +5.
        for (int i = 0; i < 8; i++) {
            var pos = i < cerca.size() ? cerca.get(i).m_20182_()
                    : centro.m_82520_((c.level().m_213780_().m_188500_() - .5) * 20, 0, (c.level().m_213780_().m_188500_() - .5) * 20);
            Efectos.rayo(c, pos);
        }
        Efectos.particulas(c.level(), ParticleTypes.f_175830_, centro.m_82520_(0, 4, 0), 200, 8, 0.2);
        return true;
    });

    // ============================== TIERRA ====================================
    public static final Hechizo RED_DE_ARANA = reg("red_de_arana", Escuela.TIERRA, Rango.NOVATO, Tipo.ALTERACION,
            10, 3 * S, c -> Efectos.orbe(c, 8, 0f));
    /**
     * The cast is instant (last argument true) and replaces the caster's motion instead of adding
     * to it.
     */
    public static final Hechizo SALTO_DE_LIEBRE = reg("salto_de_liebre", Escuela.TIERRA, Rango.NOVATO, Tipo.UTILIDAD, 10, 2 * S, c -> {
        var p = c.player(); var mira = p.m_20154_();
        // The vertical motion is set to 1.0, and the horizontal motion is the view direction times
        // 1.2, so a flat gaze with a view x of 1 gives x = 1.2.
        p.m_20334_(mira.f_82479_ * 1.2, 1.0, mira.f_82481_ * 1.2);
        p.f_19864_ = true;
        // Applies a 3-second effect at amplifier 0, alongside the jump.
        Efectos.efecto(p, MobEffects.f_19591_, c.ticks(3 * S), 0);
        Efectos.particulas(c.level(), ParticleTypes.f_123796_, p.m_20182_(), 15, 0.3, 0.05);
        return true;
    }, true);
    public static final Hechizo TORMENTA_DE_ARENA = reg("tormenta_de_arena", Escuela.TIERRA, Rango.APRENDIZ, Tipo.ATAQUE,
            25, 6 * S, c -> Efectos.orbe(c, 0, 5f));
    public static final Hechizo TRAMPA_DE_RAICES = reg("trampa_de_raices", Escuela.TIERRA, Rango.APRENDIZ, Tipo.CONSTRUCCION,
            20, 5 * S, c -> {
                var punto = Efectos.puntoMirado(c.player(), c.lejos(20));
                Efectos.circulo(c.level(), new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_152549_.m_49966_()), punto, 3, 40);
                for (LivingEntity e : Efectos.enemigosCerca(c.player(), punto, c.area(3.5)))
                    { Efectos.efecto(e, MobEffects.f_19597_, c.ticks(5 * S), 6); Efectos.herir(c, e, 2f); }
                Efectos.sonido(c, punto, SoundEvents.f_144206_, 1f, 0.8f);
                return true;
            });
    public static final Hechizo PENASCO = reg("penasco", Escuela.TIERRA, Rango.AVANZADO, Tipo.ATAQUE, 45, 8 * S, c -> {
        var p = c.player();
        // The falling rock starts at the block 2 units ahead of the eyes along the view direction.
        BlockPos start = BlockPos.m_274446_(p.m_146892_().m_82549_(p.m_20154_().m_82490_(2)));
        // If that block fails m_247087_, the cast is refused before any entity is made.
        if (!c.level().m_8055_(start).m_247087_()) return false;
        var roca = net.minecraft.world.entity.item.FallingBlockEntity.m_201971_(c.level(), start, Blocks.f_50652_.m_49966_());
        // Per-hit damage goes through c.danio(2f) with 20 as the second argument, and the velocity
        // set below throws the rock forward and slightly upward.
        roca.m_149656_(c.danio(2f), 20);
        roca.f_31943_ = false;
        roca.m_20256_(p.m_20154_().m_82490_(1.4).m_82520_(0, 0.25, 0));
        roca.f_19864_ = true;
        Efectos.sonido(c, p.m_20182_(), SoundEvents.f_11993_, 1f, 0.6f);
        return true;
    });
    public static final Hechizo TERREMOTO = reg("terremoto", Escuela.TIERRA, Rango.MAESTRO, Tipo.ATAQUE, 100, 20 * S, c -> {
        var centro = c.player().m_20182_();
        // The particle block is whatever block lies under the caster's feet, so the rings look
        // like the ground they were cast on.
        var suelo = c.level().m_8055_(c.player().m_20183_().m_7495_());
        Efectos.circulo(c.level(), new BlockParticleOption(ParticleTypes.f_123794_, suelo), centro, 5, 60);
        Efectos.circulo(c.level(), new BlockParticleOption(ParticleTypes.f_123794_, suelo), centro, 9, 90);
        for (LivingEntity e : Efectos.enemigosCerca(c.player(), centro, c.area(10))) {
            Efectos.herir(c, e, 8f);
            // Each enemy is pushed straight away from the caster. The horizontal speed is the
            // normalized offset times 0.6, and the vertical speed is a fixed 1.1.
            var fuera = e.m_20182_().m_82546_(centro).m_82541_();
            e.m_20334_(fuera.f_82479_ * 0.6, 1.1, fuera.f_82481_ * 0.6);
            e.f_19864_ = true;
        }
        Efectos.sonido(c, centro, SoundEvents.f_11913_, 1.5f, 0.5f);
        return true;
    });
    /**
     * The golem gets m_28887_(true) before it is returned, and it is then placed and registered by
     * invocar with a cap of 1.
     */
    public static final Hechizo DESPERTAR_DEL_GOLEM = esbirro("despertar_del_golem", Escuela.TIERRA, Rango.MAESTRO, 60, 30 * S, 1,
            level -> { var g = new net.minecraft.world.entity.animal.IronGolem(net.minecraft.world.entity.EntityType.f_20460_, level);
                       g.m_28887_(true); return g; });

    // ============================== INVOCACIÓN ================================
    public static final Hechizo DARDO_VENENOSO = reg("dardo_venenoso", Escuela.INVOCACION, Rango.NOVATO, Tipo.PROYECTIL,
            8, 1 * S, c -> Efectos.orbe(c, 9, 3f));
    /**
     * Up to 3 of these zombies may be active at once for this spell, passed to Invocaciones as
     * tope.
     */
    public static final Hechizo ALZAR_MUERTO = esbirro("alzar_muerto", Escuela.INVOCACION, Rango.NOVATO, 15, 5 * S, 3,
            level -> new com.JaldeTro.entity.custom.Animales.ZombieAmigoEntity(com.JaldeTro.entity.ModEntities.ZOMBIE_AMIGO, level));
    /**
     * Costs 0 and fails when the caster has no summons, so it cannot start a cooldown for nothing.
     */
    public static final Hechizo LIBERAR = reg("liberar", Escuela.INVOCACION, Rango.NOVATO, Tipo.UTILIDAD, 0, 1 * S, c -> {
        if (Invocaciones.cuantas(c.player()) == 0) return false;
        Invocaciones.liberar(c.player());
        Efectos.sonido(c, c.player().m_20182_(), SoundEvents.f_12644_, 0.4f, 1.6f);
        return true;
    }, true);
    /**
     * Summons a CreeperAmigoEntity with a cap of 1; invocar gives it the caster as owner.
     */
    public static final Hechizo CREEPER_DOMADO = esbirro("creeper_domado", Escuela.INVOCACION, Rango.APRENDIZ, 25, 20 * S, 1,
            level -> new com.JaldeTro.entity.custom.Animales.CreeperAmigoEntity(com.JaldeTro.entity.ModEntities.CREEPER_AMIGO, level));
    /**
     * The wolf is created through its EntityType. In invocar it goes down the Wolf branch and is
     * bound to the caster with two calls, not through an owner UUID.
     */
    public static final Hechizo LOBO_ESPECTRAL = esbirro("lobo_espectral", Escuela.INVOCACION, Rango.AVANZADO, 25, 10 * S, 2,
            level -> net.minecraft.world.entity.EntityType.f_20499_.m_20615_(level));
    public static final Hechizo LANZA_DE_SOMBRA = reg("lanza_de_sombra", Escuela.INVOCACION, Rango.AVANZADO, Tipo.PROYECTIL, 40, 4 * S,
            c -> Efectos.orbe(c, 15, 9f));
    public static final Hechizo EJERCITO_DE_MUERTOS = reg("ejercito_de_muertos", Escuela.INVOCACION, Rango.MAESTRO, Tipo.ESBIRRO,
            45, 30 * S, c -> {
                // Summons three zombies at indices 0, 1 and 2, each with cost 15 and cap 3, so the
                // total cost of 45 matches three single summons.
                for (int i = 0; i < 3; i++) {
                    var z = new com.JaldeTro.entity.custom.Animales.ZombieAmigoEntity(com.JaldeTro.entity.ModEntities.ZOMBIE_AMIGO, c.level());
                    // If a summon fails, the cast still counts as done when at least one zombie
                    // was already placed (i > 0). Failing on the first zombie returns false.
                    if (!invocar(c, z, 15, 3, i)) return i > 0;
                }
                return true;
            });
    public static final Hechizo TOQUE_DE_LA_MUERTE = reg("toque_de_la_muerte", Escuela.INVOCACION, Rango.MAESTRO, Tipo.ATAQUE,
            90, 30 * S, c -> {
                // A single-target spell: 20 damage plus a 6-second effect at amplifier 1. Without
                // a target it fails before anything is drawn.
                var e = Efectos.objetivo(c.player(), c.lejos(16));
                if (e == null) return false;
                Efectos.linea(c.level(), ParticleTypes.f_123746_, c.player().m_146892_(), e.m_20191_().m_82399_(), 0.3);
                Efectos.herir(c, e, 20f);
                Efectos.efecto(e, MobEffects.f_19615_, c.ticks(6 * S), 1);
                Efectos.particulas(c.level(), ParticleTypes.f_235898_, e.m_20182_().m_82520_(0, 1, 0), 30, 0.4, 0.05);
                Efectos.sonido(c, e.m_20182_(), SoundEvents.f_12558_, 1f, 0.6f);
                return true;
            });

    // ---- INVOCACIÓN: calabaza --------------------------------------------------
    public static final Hechizo ZAPALLO_AMIGO = esbirro("zapallo_amigo", Escuela.INVOCACION, Rango.NOVATO, 12, 8 * S, 2,
            level -> new com.JaldeTro.entity.custom.calabaza.ZapalloAmigoEntity(
                    com.JaldeTro.entity.ModEntidadesFlor.ZAPALLO_AMIGO, level));
    /**
     * Drops a pumpkin block on a target chosen within c.lejos(16).
     */
    public static final Hechizo CALABAZAZO = reg("calabazazo", Escuela.INVOCACION, Rango.APRENDIZ, Tipo.ATAQUE, 18, 3 * S, c -> {
        var e = Efectos.objetivo(c.player(), c.lejos(16));
        if (e == null) return false;
        // First tries 5 blocks above the target. If that block fails m_247087_, it tries 2 above,
        // and if that also fails the cast returns false.
        BlockPos start = e.m_20183_().m_6630_(5);
        if (!c.level().m_8055_(start).m_247087_()) { start = e.m_20183_().m_6630_(2);
            if (!c.level().m_8055_(start).m_247087_()) return false; }
        var cal = net.minecraft.world.entity.item.FallingBlockEntity.m_201971_(c.level(), start, Blocks.f_50133_.m_49966_());
        // Damage per hit is c.danio(1.5f), with 9 as the second argument.
        cal.m_149656_(c.danio(1.5f), 9);
        cal.f_31943_ = false;
        Efectos.particulas(c.level(), ParticleTypes.f_123759_, net.minecraft.world.phys.Vec3.m_82512_(start), 12, 0.4, 0.02);
        Efectos.sonido(c, net.minecraft.world.phys.Vec3.m_82512_(start), SoundEvents.f_12296_, 1f, 0.8f);
        return true;
    });
    /**
     * Summons a CalabazaGiganteEntity with a cap of 1 and a 30-second cooldown.
     */
    public static final Hechizo CALABAZA_GIGANTE = esbirro("calabaza_gigante", Escuela.INVOCACION, Rango.AVANZADO, 35, 30 * S, 1,
            level -> new com.JaldeTro.entity.custom.calabaza.CalabazaGiganteEntity(
                    com.JaldeTro.entity.ModEntidadesFlor.CALABAZA_GIGANTE, level));

    // ============================== ARCANO ====================================
    public static final Hechizo PROYECTIL_ARCANO = reg("proyectil_arcano", Escuela.ARCANO, Rango.NOVATO, Tipo.PROYECTIL,
            5, 10, c -> Efectos.orbe(c, 1, 5f));
    /**
     * Uses orbe kind 14 with zero damage and is marked instant.
     */
    public static final Hechizo LUZ_MAGICA = reg("luz_magica", Escuela.ARCANO, Rango.NOVATO, Tipo.UTILIDAD, 5, 1 * S,
            c -> Efectos.orbe(c, 14, 0f), true);
    public static final Hechizo OJO_DEL_BUHO = reg("ojo_del_buho", Escuela.ARCANO, Rango.NOVATO, Tipo.MEJORA, 10, 30 * S, c -> {
        // A 60-second effect passed through c.ticks, with a cooldown of only 30 seconds, so it can
        // be refreshed before it runs out.
        Efectos.efecto(c.player(), MobEffects.f_19611_, c.ticks(60 * S), 0);
        Efectos.particulas(c.level(), ParticleTypes.f_123810_, c.player().m_146892_(), 15, 0.3, 0.02);
        return true;
    }, true);
    /**
     * Uses orbe kind 12 with zero damage, so any effect on the target depends on how orbe handles
     * that kind.
     */
    public static final Hechizo LEVITACION = reg("levitacion", Escuela.ARCANO, Rango.APRENDIZ, Tipo.ALTERACION, 20, 5 * S,
            c -> Efectos.orbe(c, 12, 0f));
    public static final Hechizo DESTELLO = reg("destello", Escuela.ARCANO, Rango.APRENDIZ, Tipo.UTILIDAD, 20, 5 * S, c -> {
        var p = c.player();
        var desde = p.m_20182_();
        // The aimed point uses a fixed reach of 10, not c.lejos. It is pulled back 0.8 along the
        // view direction so the arrival point sits in front of the surface that was hit.
        var destino = Efectos.puntoMirado(p, 10).m_82546_(p.m_20154_().m_82490_(0.8));
        BlockPos pie = BlockPos.m_274446_(destino);
        // Both the foot block and the one above it must pass m_60795_. If not, the check moves up
        // one block, and if that also fails the player stays put and the cast returns false.
        if (!c.level().m_8055_(pie).m_60795_() || !c.level().m_8055_(pie.m_7494_()).m_60795_()) {
            pie = pie.m_7494_();
            if (!c.level().m_8055_(pie).m_60795_() || !c.level().m_8055_(pie.m_7494_()).m_60795_()) return false;
        }
        Efectos.particulas(c.level(), ParticleTypes.f_123760_, desde.m_82520_(0, 1, 0), 40, 0.4, 0.3);
        // The teleport uses the destination's x and z but the checked block's y, so the player
        // stands on the block level that passed.
        p.m_6021_(destino.f_82479_, pie.m_123342_(), destino.f_82481_);
        // f_19789_ is reset to 0 right after the move.
        p.f_19789_ = 0;
        Efectos.particulas(c.level(), ParticleTypes.f_123789_, p.m_20182_().m_82520_(0, 1, 0), 40, 0.4, 0.1);
        Efectos.sonido(c, p.m_20182_(), SoundEvents.f_11852_, 0.8f, 1.3f);
        return true;
    }, true);
    /**
     * Gives the caster an 8-second effect at amplifier 0 and clears the target of nearby mobs.
     */
    public static final Hechizo SENUELO = reg("senuelo", Escuela.ARCANO, Rango.APRENDIZ, Tipo.DEFENSA, 25, 15 * S, c -> {
        var p = c.player();
        Efectos.efecto(p, MobEffects.f_19609_, c.ticks(8 * S), 0);
        // Every Mob in the caster's box grown by 16 whose m_5448_() is the caster has its target
        // set to null. Mobs aiming at someone else are left alone.
        for (Mob m : p.m_9236_().m_6443_(Mob.class, p.m_20191_().m_82400_(16), mob -> mob.m_5448_() == p))
            m.m_6710_(null);
        Efectos.particulas(c.level(), ParticleTypes.f_123771_, p.m_20182_().m_82520_(0, 1, 0), 40, 0.6, 0.05);
        Efectos.sonido(c, p.m_20182_(), SoundEvents.f_12052_, 1f, 1f);
        return true;
    });
    public static final Hechizo MANO_FANTASMA = reg("mano_fantasma", Escuela.ARCANO, Rango.APRENDIZ, Tipo.ALTERACION,
            20, 12 * S, c -> {
                var p = c.player();
                // The victim comes from Efectos.objetivo within c.lejos(12); without one the spell
                // fails.
                LivingEntity e = Efectos.objetivo(p, c.lejos(12));
                if (e == null) return false;

                // quitado starts empty and soltada starts true. Non-Mob targets, players included,
                // therefore always get a dropped item entity rather than a break effect.
                net.minecraft.world.item.ItemStack quitado = net.minecraft.world.item.ItemStack.f_41583_;
                boolean soltada = true;

                // Checks the main hand first, then the off hand, and takes only the first
                // non-empty one. The copy is made before the slot is emptied.
                for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND}) {
                    var eq = e.m_6844_(slot);
                    if (eq.m_41619_()) continue;
                    quitado = eq.m_41777_();
                    e.m_8061_(slot, net.minecraft.world.item.ItemStack.f_41583_);
                    // sin caída garantizada el objeto se rompe en lugar de soltarse
                    if (e instanceof Mob m && m.m_21519_(slot) <= 1.0f) soltada = false;
                    break;
                }

                // Only when both hands were empty and the target is a player, one random occupied
                // slot among inventory indices 0 to 35 is taken instead.
                if (quitado.m_41619_() && e instanceof net.minecraft.world.entity.player.Player ply) {
                    var inv = ply.m_150109_();
                    var candidatos = new java.util.ArrayList<Integer>();
                    for (int i = 0; i < 36; i++) if (!inv.m_8020_(i).m_41619_()) candidatos.add(i);
                    if (!candidatos.isEmpty()) {
                        int idx = candidatos.get(c.level().m_213780_().m_188503_(candidatos.size()));
                        quitado = inv.m_8020_(idx).m_41777_();
                        inv.m_6836_(idx, net.minecraft.world.item.ItemStack.f_41583_);
                    }
                }

                // Nothing to take from either hands or inventory means the cast fails with no
                // effects.
                if (quitado.m_41619_()) return false;

                var origen = e.m_146892_();
                if (soltada) {
                    var ie = new net.minecraft.world.entity.item.ItemEntity(c.level(), origen.f_82479_, origen.f_82480_ - 0.3, origen.f_82481_, quitado);
                    // The item is thrown from just below the target's eyes toward a point 1 above
                    // the caster's feet, at speed 0.45 with an extra 0.25 upward.
                    var hacia = p.m_20182_().m_82520_(0, 1, 0).m_82546_(origen).m_82541_().m_82490_(0.45);
                    ie.m_20334_(hacia.f_82479_, hacia.f_82480_ + 0.25, hacia.f_82481_);
                    // The 40 passed to m_32010_ is set before the item enters the level.
                    ie.m_32010_(40);
                    c.level().m_7967_(ie);
                } else {
                    // When the item is not dropped, it is used up: only particles of the item and
                    // a sound are shown.
                    c.level().m_8767_(new net.minecraft.core.particles.ItemParticleOption(ParticleTypes.f_123752_, quitado),
                            origen.f_82479_, origen.f_82480_ - 0.3, origen.f_82481_, 12, 0.2, 0.2, 0.2, 0.05);
                    Efectos.sonido(c, origen, SoundEvents.f_12018_, 0.8f, 1f);
                }

                Efectos.linea(c.level(), ParticleTypes.f_123809_, p.m_146892_(), origen, 0.5);
                Efectos.particulas(c.level(), ParticleTypes.f_123771_, origen, 15, 0.3, 0.05);
                Efectos.sonido(c, origen, SoundEvents.f_12049_, 0.8f, 1.4f);
                return true;
            });
    public static final Hechizo ESCUDO_ARCANO = reg("escudo_arcano", Escuela.ARCANO, Rango.AVANZADO, Tipo.DEFENSA, 35, 10 * S, c -> {
        // Short, strong protection: 6 seconds at amplifier 2 plus 20 seconds at amplifier 1.
        // ARMADURA_ESPECTRAL trades this for 60 seconds at amplifier 0.
        Efectos.efecto(c.player(), MobEffects.f_19606_, c.ticks(6 * S), 2);
        Efectos.efecto(c.player(), MobEffects.f_19617_, c.ticks(20 * S), 1);
        Efectos.circulo(c.level(), ParticleTypes.f_123809_, c.player().m_20182_().m_82520_(0, 1, 0), 1.2, 30);
        Efectos.sonido(c, c.player().m_20182_(), SoundEvents.f_11736_, 0.6f, 1.8f);
        return true;
    }, true);
    public static final Hechizo ARMADURA_ESPECTRAL = reg("armadura_espectral", Escuela.ARCANO, Rango.AVANZADO, Tipo.DEFENSA, 40, 60 * S, c -> {
        // Both effects last 60 seconds, which equals the spell's own cooldown.
        Efectos.efecto(c.player(), MobEffects.f_19606_, c.ticks(60 * S), 0);
        Efectos.efecto(c.player(), MobEffects.f_19617_, c.ticks(60 * S), 0);
        Efectos.particulas(c.level(), ParticleTypes.f_175827_, c.player().m_20182_().m_82520_(0, 1, 0), 30, 0.4, 0.02);
        Efectos.sonido(c, c.player().m_20182_(), SoundEvents.f_11677_, 1f, 1.2f);
        return true;
    });
    /**
     * At 150 this is the highest cost in the catalogue.
     */
    public static final Hechizo AGUJERO_NEGRO = reg("agujero_negro", Escuela.ARCANO, Rango.MAESTRO, Tipo.ATAQUE, 150, 20 * S, c -> {
        // The centre is raised 1.5 above the aimed point, within c.lejos(24).
        var punto = Efectos.puntoMirado(c.player(), c.lejos(24)).m_82520_(0, 1.5, 0);
        Efectos.particulas(c.level(), ParticleTypes.f_123789_, punto, 200, 3, 0.4);
        Efectos.particulas(c.level(), ParticleTypes.f_123765_, punto, 40, 0.4, 0.02);
        for (LivingEntity e : Efectos.enemigosCerca(c.player(), punto, c.area(10))) {
            // Each enemy within c.area(10) has its motion replaced by a speed of 1.2 toward the
            // centre, then takes 10 damage.
            var hacia = punto.m_82546_(e.m_20182_()).m_82541_();
            e.m_20256_(hacia.m_82490_(1.2));
            e.f_19864_ = true;
            Efectos.herir(c, e, 10f);
        }
        Efectos.sonido(c, punto, SoundEvents.f_215771_, 1f, 0.5f);
        return true;
    });

    // ============================== FLOR ======================================
    public static final Hechizo CURAR = reg("curar", Escuela.FLOR, Rango.NOVATO, Tipo.MEJORA, 10, 2 * S, c -> {
        // The heal amount goes through c.danio, the same helper that scales damage elsewhere,
        // starting from 6.
        c.player().m_5634_(c.danio(6f));
        Efectos.particulas(c.level(), ParticleTypes.f_123750_, c.player().m_20182_().m_82520_(0, 1.2, 0), 6, 0.4, 0.02);
        Efectos.particulas(c.level(), ParticleTypes.f_123748_, c.player().m_20182_().m_82520_(0, 1, 0), 15, 0.5, 0.02);
        return true;
    }, true);
    /**
     * Summons up to 3 carnivorous plants; invocar's PlantaInvocadaEntity branch is the one that
     * would assign an owner to a subclass of it.
     */
    public static final Hechizo PLANTA_CARNIVORA = esbirro("planta_carnivora", Escuela.FLOR, Rango.NOVATO, 15, 5 * S, 3,
            level -> new com.JaldeTro.entity.custom.flor.PlantaCarnivoraEntity(
                    com.JaldeTro.entity.ModEntidadesFlor.PLANTA_CARNIVORA, level));
    public static final Hechizo FLORECER = reg("florecer", Escuela.FLOR, Rango.APRENDIZ, Tipo.ALTERACION, 20, 10 * S, c -> {
        // Visits every position in the 7×3×7 box around the caster's block, which is 147
        // positions.
        var centro = c.player().m_20183_(); int usos = 0;
        for (BlockPos p : BlockPos.m_121940_(centro.m_7918_(-3, -1, -3), centro.m_7918_(3, 1, 3))) {
            // A fresh bone-meal stack is made for each position, so each attempt gets its own item
            // no matter what the previous call did to its stack.
            var st = new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42499_);
            if (net.minecraft.world.item.BoneMealItem.m_40627_(st, c.level(), p))
                { net.minecraft.world.item.BoneMealItem.m_40638_(c.level(), p, 8); usos++; }
        }
        Efectos.sonido(c, c.player().m_20182_(), SoundEvents.f_144074_, 1f, 1f);
        // The cast fails when no position accepted bone meal, even though the sound has already
        // played.
        return usos > 0;
    }, true);
    /**
     * Summons a VainaTiradoraEntity with a cap of 2 and a 5-second cooldown.
     */
    public static final Hechizo VAINA_TIRADORA = esbirro("vaina_tiradora", Escuela.FLOR, Rango.APRENDIZ, 20, 5 * S, 2,
            level -> new com.JaldeTro.entity.custom.flor.VainaTiradoraEntity(
                    com.JaldeTro.entity.ModEntidadesFlor.VAINA_TIRADORA, level));
    /**
     * Summons a BellotaGuardianaEntity with a cap of 1.
     */
    public static final Hechizo BELLOTA_GUARDIANA = esbirro("bellota_guardiana", Escuela.FLOR, Rango.AVANZADO, 25, 10 * S, 1,
            level -> new com.JaldeTro.entity.custom.flor.BellotaGuardianaEntity(
                    com.JaldeTro.entity.ModEntidadesFlor.BELLOTA_GUARDIANA, level));
    public static final Hechizo AURA_DE_VIDA = reg("aura_de_vida", Escuela.FLOR, Rango.AVANZADO, Tipo.CONSTRUCCION,
            50, 30 * S, c -> {
                // Allies within a fixed radius of 8, not c.area, get a 10-second effect at
                // amplifier 1.
                for (LivingEntity e : Efectos.aliadosCerca(c.player(), 8))
                    Efectos.efecto(e, MobEffects.f_19605_, c.ticks(10 * S), 1);
                Efectos.circulo(c.level(), ParticleTypes.f_123748_, c.player().m_20182_(), 8, 64);
                Efectos.circulo(c.level(), ParticleTypes.f_123750_, c.player().m_20182_(), 3, 10);
                Efectos.sonido(c, c.player().m_20182_(), SoundEvents.f_144243_, 1f, 0.8f);
                return true;
            });
    /**
     * The cooldown is 10 * 60 * S = 12000 ticks, ten minutes, the longest here.
     */
    public static final Hechizo RENACER = reg("renacer", Escuela.FLOR, Rango.MAESTRO, Tipo.MEJORA, 120, 10 * 60 * S, c -> {
        var p = c.player();
        // Sets health straight to the m_21233_() value before adding the two effects.
        p.m_21153_(p.m_21233_());
        Efectos.efecto(p, MobEffects.f_19605_, c.ticks(20 * S), 2);
        Efectos.efecto(p, MobEffects.f_19617_, c.ticks(60 * S), 3);
        Efectos.particulas(c.level(), ParticleTypes.f_123767_, p.m_20182_().m_82520_(0, 1, 0), 80, 0.6, 0.4);
        Efectos.sonido(c, p.m_20182_(), SoundEvents.f_12513_, 0.8f, 1f);
        return true;
    }, true);

    // búsqueda por id y lista de solo lectura de todos los registrados
    public static Hechizo get(String id) { return TODOS.get(id); }
    /**
     * Gives a read-only view over the map values in registration order; get returns null for an
     * unknown id, as Map.get does.
     */
    public static java.util.Collection<Hechizo> todos() { return java.util.Collections.unmodifiableCollection(TODOS.values()); }
}

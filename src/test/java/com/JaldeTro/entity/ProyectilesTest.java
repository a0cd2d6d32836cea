/*
 * Checks what projectiles do once they land, on one shared server level driven through the
 * Arranque and Arena helpers. Each test, and each case inside a test, first resets the arena
 * through limpiar, then spawns a target or an attacker and ticks the world while pinning the
 * player back at 0.5, 64, 6.5. The wand cases keep their checks in insertion order and fire every
 * wand at a fresh zombie, naming a failing wand by its registry id. The witch and pine-cone cases
 * poll for a bounded number of ticks and stop as soon as the effect is seen.
 */
package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.entity.custom.Animales.CreeperAmigoEntity;
import com.JaldeTro.entity.custom.Animales.ZombieAmigoEntity;
import com.JaldeTro.entity.custom.EnemigosHumanos.enemigos_base.BrujaBase;
import com.JaldeTro.entity.custom.bruja;
import com.JaldeTro.entity.custom.corteza.PinaEntity;
import com.JaldeTro.item.ModItems;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** Proyectiles: cada orbe de varita hace lo suyo, el rayo de la bruja lleva su elemento, piñas y semillas hieren. */
class ProyectilesTest {

    @BeforeAll
    static void arrancar() {
        // Started once for the class, so every test shares one server, player and level; leftovers
        // from a previous case are removed by limpiar, not by a new world.
        Arranque.servidor("forge", false);
        Arranque.nivel().m_8615_(14000);
    }

    /** Suelo entero (la explosión lo agujerea), el jugador en su sitio y nada más. */
    @BeforeEach
    void limpiar() {
        // The floor is rebuilt before each case because a blast can hole it, then the player is
        // placed, and only then are the entities cleared.
        Arena.suelo(0, 64, 0, 12);
        Arena.esperarEn(0.5, 64, 6.5);
        Arena.limpiar();
    }

    /** Un zombi quieto delante del jugador, a tiro. */
    private static Zombie diana() {
        // Spawned at z 1.5 in the player's column while the player stands at z 6.5, five blocks
        // away, so a shot straight ahead reaches it.
        Zombie zombi = Arranque.aparecer(EntityType.f_20501_, 0.5, 64, 1.5);
        // Passing true keeps the target still, as the helper's doc says, so every check can look
        // around the same spot, 0.5, 64, 1.5.
        zombi.m_21557_(true);
        return zombi;
    }

    /**
     * Puts a fresh stack of the wand in hand, uses it once and runs 20 single ticks, moving the
     * player back after each tick so a push cannot move the shooter or the area that is checked.
     */
    private static void disparar(Item varita) {
        Arranque.enMano(new ItemStack(varita));
        Arranque.usar();
        for (int i = 0; i < 20; i++) {
            Arranque.ticks(1);
            Arena.jugadorEn(0.5, 64, 6.5);
        }
    }

    @Test
    void cadaOrbeDeVaritaHaceLoSuyo() {
        // LinkedHashMap keeps the put order, so wands fire in the listed order and the first one
        // that fails is the one reported.
        Map<Item, Predicate<Zombie>> efectos = new LinkedHashMap<>();
        efectos.put(ModItems.VARITA_TORMENTA_ARENA, z -> z.m_21023_(MobEffects.f_19610_) && z.m_21223_() < z.m_21233_());
        efectos.put(ModItems.VARITA_BASICA_TIER1, z -> z.m_21233_() - z.m_21223_() > 2);
        efectos.put(ModItems.VARITA_BASICA_TIER2, z -> z.m_21233_() - z.m_21223_() > 2);
        efectos.put(ModItems.VARITA_CONGELACION, z -> z.m_21023_(MobEffects.f_19597_) && z.m_21223_() < z.m_21233_());
        efectos.put(ModItems.VARITA_CURACION, z -> z.m_21023_(MobEffects.f_19605_) && z.m_21223_() == z.m_21233_());
        efectos.put(ModItems.VARITA_FUEGO, z -> z.m_6060_());
        // A summoning wand is judged by a friendly mob within 3 of the target's spot whose owner
        // is this player, not by anything done to the zombie.
        efectos.put(ModItems.VARITA_INVOCACION_ZOMBIE, z -> Arena.cerca(ZombieAmigoEntity.class, 0.5, 64, 1.5, 3).stream()
                .anyMatch(a -> a.trotuman$getOwnerPlayer() == Arranque.jugador()));
        efectos.put(ModItems.VARITA_VISION, z -> z.m_21023_(MobEffects.f_19619_));
        // El rayo quema y hiere a lo que hay alrededor.
        efectos.put(ModItems.VARITA_RAYOS, z -> z.m_6060_() && z.m_21223_() < z.m_21233_());
        // Passes if any block in the box from -1,64,0 to 1,66,3 (3 × 3 × 4 = 36 positions) is the
        // block checked, so the web may land anywhere around the target.
        efectos.put(ModItems.VARITA_TELARANA, z -> java.util.stream.StreamSupport.stream(
                BlockPos.m_121940_(new BlockPos(-1, 64, 0), new BlockPos(1, 66, 3)).spliterator(), false)
                .anyMatch(p -> Arranque.nivel().m_8055_(p).m_60713_(Blocks.f_50033_)));
        efectos.put(ModItems.VARITA_VENENO, z -> z.m_21023_(MobEffects.f_19614_));
        // Lost health or a target that is no longer alive both pass, because the blast may kill
        // the zombie outright.
        efectos.put(ModItems.VARITA_EXPLOSIVA, z -> z.m_21223_() < z.m_21233_() || !z.m_6084_());
        efectos.put(ModItems.VARITA_LEVITAR, z -> z.m_21023_(MobEffects.f_19620_));
        efectos.put(ModItems.VARITA_INVOCACION_CREEPER, z -> Arena.cerca(CreeperAmigoEntity.class, 0.5, 64, 1.5, 3).stream()
                .anyMatch(a -> a.trotuman$getOwnerPlayer() == Arranque.jugador()));
        // Shadows must give both effects and also more than 7 points of damage in one shot.
        efectos.put(ModItems.VARITA_SOMBRAS, z -> z.m_21023_(MobEffects.f_19610_) && z.m_21023_(MobEffects.f_19619_) && z.m_21233_() - z.m_21223_() > 7);
        efectos.forEach((varita, hecho) -> {
            // A reset arena and a new zombie for each wand keep an effect left by the previous
            // wand from satisfying this wand's check.
            limpiar();
            Zombie zombi = diana();
            disparar(varita);
            assertTrue(hecho.test(zombi), BuiltInRegistries.f_257033_.m_7981_(varita).toString());
        });
        // El orbe de luz no hace nada al dar a un bicho; contra un bloque deja una luz delante.
        limpiar();
        Zombie zombi = diana();
        disparar(ModItems.VARITA_LUZ);
        // The first shot hits the zombie, which must still have full health.
        assertEquals(zombi.m_21233_(), zombi.m_21223_());
        // The zombie is removed so the second orb flies on to the block placed at 0,65,0; the
        // light is expected one block toward the player, at 0,65,1.
        zombi.m_146870_();
        Arranque.poner(new BlockPos(0, 65, 0), Blocks.f_50069_.m_49966_());
        disparar(ModItems.VARITA_LUZ);
        assertTrue(Arranque.nivel().m_8055_(new BlockPos(0, 65, 1)).m_60713_(ModBlocks.ORBE_LUZ));
    }

    @Test
    void elOrbeDeTelaranaDejaLaTelaranaSobreElSuelo() {
        // Passing 90 turns the shot toward the floor, so the web is expected in the player's own
        // column, at 0,64,6.
        Arranque.jugador().m_146926_(90.0F);
        disparar(ModItems.VARITA_TELARANA);
        assertTrue(Arranque.nivel().m_8055_(new BlockPos(0, 64, 6)).m_60713_(Blocks.f_50033_));
    }

    @Test
    void elRayoDeLaBrujaLlevaSuElemento() {
        ServerPlayer jugador = Arranque.jugador();
        // Keyed by BrujaBase element constants; each check reads a sign that the element reached
        // the player: fire, an effect together with a counter above 100, or a lightning bolt or
        // fangs within 3 blocks.
        Map<Integer, Predicate<ServerPlayer>> efectos = new LinkedHashMap<>();
        efectos.put(BrujaBase.FUEGO, j -> j.m_6060_());
        efectos.put(BrujaBase.HIELO, j -> j.m_21023_(MobEffects.f_19597_) && j.m_146888_() > 100);
        efectos.put(BrujaBase.TORMENTA, j -> !Arena.cerca(LightningBolt.class, 0.5, 64, 6.5, 3).isEmpty());
        efectos.put(BrujaBase.TIERRA, j -> !Arena.cerca(EvokerFangs.class, 0.5, 64, 6.5, 3).isEmpty());
        efectos.forEach((elemento, hecho) -> {
            limpiar();
            bruja bruja = Arranque.aparecer(ModEntities.BRUJA, 0.5, 64, -1.5);
            bruja.setElemento(elemento);
            // Setting the summon timer to Integer.MAX_VALUE keeps the witch's summoning out of the
            // picture while its ray is watched.
            bruja.summonCooldownTimer = Integer.MAX_VALUE;
            boolean visto = false;
            // Polls for at most 1500 ticks and stops on the first tick the element's sign is seen.
            for (int i = 0; i < 1500 && !visto; i++) {
                Arranque.ticks(1);
                visto = hecho.test(jugador);
                // Any damage the player takes must be credited to this witch, so no other source
                // can make the case pass.
                if (jugador.m_21223_() < jugador.m_21233_()) assertSame(bruja, jugador.m_21188_());
                Arena.jugadorEn(0.5, 64, 6.5);
                // After each check the player is moved back and the fire, the effect and the
                // counter that the checks read are cleared, so each tick sees only what arrived
                // since the previous one.
                jugador.m_20095_();
                jugador.m_21195_(MobEffects.f_19597_);
                jugador.m_146917_(0);
            }
            assertTrue(visto, "elemento " + elemento);
        });
    }

    @Test
    void pinasYSemillasHierenLoQueTocan() {
        ServerPlayer jugador = Arranque.jugador();
        // El jugador tira una piña: 2 de daño.
        Zombie zombi = diana();
        // A stack of 4 is used, so one throw must leave exactly 3.
        ItemStack pinas = Arranque.enMano(new ItemStack(ModBichosCorteza.PINA, 4));
        Arranque.usar();
        assertEquals(3, pinas.m_41613_());
        for (int i = 0; i < 20; i++) Arranque.ticks(1);
        // With a tolerance of 0.6 around 2 damage, any loss from 1.4 to 2.6 passes.
        assertEquals(zombi.m_21233_() - 2.0F, zombi.m_21223_(), 0.6F);
        // No cone may remain within 10 of 0.5,64,3, showing that the thrown cone is gone after the
        // hit.
        assertTrue(Arena.cerca(PinaEntity.class, 0.5, 64, 3, 10).isEmpty());
        zombi.m_146870_();
        // El lanzapiñas se las tira al jugador: 3 de daño.
        Mob lanzapinas = Arranque.aparecer(ModBichosCorteza.LANZAPINAS, 0.5, 64, 0.5);
        boolean pego = false;
        for (int i = 0; i < 600 && !pego; i++) {
            Arranque.ticks(1);
            pego = jugador.m_21223_() < jugador.m_21233_() && jugador.m_21188_() == lanzapinas;
            Arena.jugadorEn(0.5, 64, 6.5);
        }
        assertTrue(pego, "el lanzapiñas no acertó");
        // None of the cones left near the arena may be tied to the player, so the hit came from
        // the mob's cones.
        assertFalse(Arena.cerca(PinaEntity.class, 0.5, 64, 0, 12).stream().anyMatch(p -> p.m_19749_() == jugador));
    }
}

/*
 * Puts single monsters near the player on a live server and checks their behaviour through what
 * the player and the level show. limpiar clears the arena, sets the time to 14000 and resets
 * f_35937_ before every test, so tests that switch to 1000 for daylight do not affect the next
 * one. tick advances one tick and puts the player back at 0.5, 64, 6.5, so distances and hits are
 * measured from a fixed spot. Most loops stop as soon as the awaited event appears and then assert
 * on it, so their tick limits are upper bounds, not exact timings.
 */
package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.AranaMadreEntity;
import com.JaldeTro.entity.custom.AranaPequenaEntity;
import com.JaldeTro.entity.custom.CiclopeEntity;
import com.JaldeTro.entity.custom.FantasmaEntity;
import com.JaldeTro.entity.custom.HombreLoboEntity;
import com.JaldeTro.entity.custom.ZapalloAsesinoEntity;
import com.JaldeTro.entity.custom.rata;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;

/** Monstruos: arañas que paren al ser heridas, fantasmas que arden de día, el hombre lobo, la rata grande, el cíclope, el zapallo. */
class MonstruosTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 14);
        Arena.esperarEn(0.5, 64, 6.5);
    }

    @BeforeEach
    void limpiar() {
        Arena.limpiar();
        // The time is reset per test because the ghost and werewolf tests change it to 1000.
        Arranque.nivel().m_8615_(14000);
        Arranque.jugador().m_150110_().f_35937_ = false;
    }

    /** Un tick con el jugador quieto en su sitio y curado. */
    private static void tick() {
        Arranque.ticks(1);
        Arena.jugadorEn(0.5, 64, 6.5);
    }

    @Test
    void laAranaMadreParePequenasAlSerHeridaHastaCuatro() {
        ServerPlayer jugador = Arranque.jugador();
        AranaMadreEntity madre = Arranque.aparecer(ModEntities.ARANA_MADRE, 0.5, 64, -4.5);
        int antes = 0;
        for (int i = 0; i < 12; i++) {
            // Before each 1-point hit, f_19802_ is cleared and full health restored, so every hit
            // registers and the mother never dies.
            madre.f_19802_ = 0;
            madre.m_21153_(madre.m_21233_());
            madre.m_6469_(jugador.m_269291_().m_269075_(jugador), 1.0F);
            int ahora = Arena.cerca(AranaPequenaEntity.class, 0.5, 64, -4.5, 4).size();
            // A single hit may add at most one small spider.
            assertTrue(ahora - antes <= 1);
            antes = ahora;
        }
        // Twelve hits with at most one birth each must stop at exactly four, which shows births
        // end at that cap.
        assertEquals(4, antes);
    }

    @Test
    void losFantasmasArdenDeDiaYNoDeNoche() {
        FantasmaEntity fantasma = Arranque.aparecer(ModEntities.FANTASMA, 0.5, 66, -6.5);
        // 100 night ticks must leave the ghost unlit before the switch to day.
        for (int i = 0; i < 100; i++) tick();
        assertFalse(fantasma.m_6060_());
        Arranque.nivel().m_8615_(1000);
        for (int i = 0; i < 100 && !fantasma.m_6060_(); i++) tick();
        assertTrue(fantasma.m_6060_(), "no arde al sol");
    }

    @Test
    void elHombreLoboHuyeDeDiaYAtacaDeNoche() {
        ServerPlayer jugador = Arranque.jugador();
        Arranque.nivel().m_8615_(1000);
        HombreLoboEntity lobo = Arranque.aparecer(ModEntities.HOMBRE_LOBO, 0.5, 64, 2.5);
        // The werewolf starts 4 blocks from the player, and ticks run while it stays within 8, up
        // to 100 ticks.
        for (int i = 0; i < 100 && lobo.m_20270_(jugador) <= 8.0; i++) tick();
        assertFalse(lobo.esLobo());
        assertNull(lobo.m_5448_());
        assertTrue(lobo.m_20270_(jugador) > 8.0, "no huyó: " + lobo.m_20270_(jugador));
        // Full health proves it never hit the player during the day.
        assertEquals(jugador.m_21233_(), jugador.m_21223_());
        Arranque.nivel().m_8615_(14000);
        boolean pego = false;
        // The loop stops at the first lost health and puts the player back after each tick.
        for (int i = 0; i < 300 && !pego; i++) {
            Arranque.ticks(1);
            pego = jugador.m_21223_() < jugador.m_21233_();
            Arena.jugadorEn(0.5, 64, 6.5);
        }
        assertTrue(lobo.esLobo());
        // m_20205_ must read 0.9F once the werewolf is in wolf form.
        assertEquals(0.9F, lobo.m_20205_());
        assertTrue(pego, "de noche no atacó");
        assertSame(jugador, lobo.m_5448_());
    }

    @Test
    void laRataGrandeLlamaARatas() {
        Mob grande = Arranque.aparecer(ModEntities.RATA_GRANDE, 0.5, 64, -2.5);
        // Waits up to 300 ticks for the first rats within 12; one or two are accepted.
        for (int i = 0; i < 300 && Arena.cerca(rata.class, 0.5, 64, 0, 12).isEmpty(); i++) tick();
        int ratas = Arena.cerca(rata.class, 0.5, 64, 0, 12).size();
        assertTrue(ratas >= 1 && ratas <= 2, "ratas: " + ratas);
        // Luego espera tres minutos antes de volver a llamar.
        for (int i = 0; i < 600; i++) tick();
        // The count uses radius 30 so that rats which wandered off still count, and it must not
        // change.
        assertEquals(ratas, Arena.cerca(rata.class, 0.5, 64, 0, 30).size());
        assertSame(Arranque.jugador(), grande.m_5448_());
    }

    @Test
    void elGolpeFuerteDelCiclopeEmpujaYLento() {
        ServerPlayer jugador = Arranque.jugador();
        CiclopeEntity ciclope = Arranque.aparecer(ModEntities.CICLOPE, 0.5, 64, 4.5);
        double fuerte = 0, normal = 0;
        int golpes = 0;
        // The loop runs until both a heavy and a normal hit have been seen, up to 2000 ticks;
        // knockback is m_165925_ of the player's m_20184_ right after the hit.
        for (int i = 0; i < 2000 && (fuerte == 0 || normal == 0); i++) {
            Arranque.ticks(1);
            if (jugador.m_21223_() < jugador.m_21233_()) {
                golpes++;
                double empuje = jugador.m_20184_().m_165925_();
                // Every hit, heavy or normal, must leave f_19597_ on the player; it is removed
                // after each tick so the next hit is checked from a clean start.
                assertTrue(jugador.m_21023_(MobEffects.f_19597_));
                // The attack variant read in the same tick as the hit decides which maximum it
                // updates.
                if (ciclope.getAttackVariant() == CiclopeEntity.ATTACK_HEAVY) fuerte = Math.max(fuerte, empuje);
                else normal = Math.max(normal, empuje);
            }
            Arena.jugadorEn(0.5, 64, 6.5);
            jugador.m_21195_(MobEffects.f_19597_);
        }
        // The heavy maximum must exceed twice the normal one; for example, a normal of 0.3 needs a
        // heavy above 0.6.
        assertTrue(fuerte > 2 * normal && normal > 0, "fuerte " + fuerte + " normal " + normal + " golpes " + golpes);
    }

    @Test
    void elZapalloAsesinoAnimaSuAtaqueMientrasPega() {
        ServerPlayer jugador = Arranque.jugador();
        ZapalloAsesinoEntity zapallo = Arranque.aparecer(ModEntities.ZAPPALLO_ASESINO, 0.5, 64, 1.5);
        assertFalse(zapallo.isAttacking());
        boolean atacando = false;
        for (int i = 0; i < 200 && !atacando; i++) {
            tick();
            atacando = zapallo.isAttacking();
        }
        assertTrue(atacando, "no empezó la animación de ataque");
        // The animation must begin within striking range, under 2.5 blocks from the player.
        assertTrue(zapallo.m_20270_(jugador) < 2.5);
        // Sin objetivo al que pegar, la animación se apaga.
        jugador.m_150110_().f_35937_ = true;
        // With the flag set for 40 ticks, the zapallo has no target it can hit, and the animation
        // must be off afterwards.
        for (int i = 0; i < 40; i++) tick();
        assertFalse(zapallo.isAttacking());
    }
}

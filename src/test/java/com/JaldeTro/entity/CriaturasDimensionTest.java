/*
 * Checks the magic forest creatures in a Forge test server on a 25 by 25 stone floor at level time
 * 14000. The spawn test compares `SpawnPlacements.m_217074_` for the same floor position in the
 * main level and in `BosqueMagicoDim.NIVEL`. The other tests step the server one tick at a time
 * and put the player back after each tick, so only the creature moves. They then read its height,
 * target, the player's health and the player's motion.
 */
package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.dimension.AcechadorCopaEntity;
import com.JaldeTro.entity.custom.dimension.GuardianRaizEntity;
import com.JaldeTro.world.dimension.BosqueMagicoDim;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** Los bichos del bosque mágico: sólo salen en su dimensión; el acechador cae sobre quien pasa debajo; el guardián raíz se escuda y empuja. */
class CriaturasDimensionTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 12);
        Arranque.nivel().m_8615_(14000);
    }

    @BeforeEach
    void limpiar() {
        // The waiting spot is set before `limpiar`, which moves the player there, so each test
        // starts with the player at (0.5, 64, 6.5).
        Arena.esperarEn(0.5, 64, 6.5);
        Arena.limpiar();
    }

    @Test
    void soloSalenDentroDelBosqueMagico() {
        ServerLevel mundo = Arranque.nivel();
        ServerLevel bosque = mundo.m_7654_().addLevel(BosqueMagicoDim.NIVEL);
        bosque.m_8615_(14000);
        BlockPos suelo = new BlockPos(40, 64, 40);
        // The same stone block is placed under the position in both levels, so the level is the
        // only difference between the two checks.
        Arranque.poner(suelo.m_7495_(), Blocks.f_50069_.m_49966_());
        bosque.m_7731_(suelo.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        RandomSource azar = RandomSource.m_216327_();
        List<EntityType<?>> tipos = List.of(ModBichosDimension.LOBO_CORTEZA, ModBichosDimension.CARACOL_RAIZ,
                ModBichosDimension.POLILLA_ESCARCHA, ModBichosDimension.ACECHADOR_COPA, ModBichosDimension.ZOMBI_ENRAIZADO,
                ModBichosDimension.ESQUELETO_ENRAIZADO, ModBichosDimension.ARANA_ENRAIZADA, ModBichosDimension.ENDERMAN_CORTEZA,
                ModBichosDimension.CREEPER_ENRAIZADO);
        for (EntityType<?> tipo : tipos) {
            // Each of the nine types must be refused in the main level and allowed on the forest
            // floor.
            assertFalse(SpawnPlacements.m_217074_(tipo, mundo, MobSpawnType.NATURAL, suelo, azar), tipo + " sale fuera");
            assertTrue(SpawnPlacements.m_217074_(tipo, bosque, MobSpawnType.NATURAL, suelo, azar), tipo + " no sale dentro");
        }
        // Dentro, los que andan siguen pidiendo suelo; la polilla vuela donde sea.
        assertFalse(SpawnPlacements.m_217074_(ModBichosDimension.LOBO_CORTEZA, bosque, MobSpawnType.NATURAL, suelo.m_6630_(10), azar));
        // Ten blocks up with nothing beneath, `POLILLA_ESCARCHA` is still allowed while
        // `LOBO_CORTEZA` on the line above is refused.
        assertTrue(SpawnPlacements.m_217074_(ModBichosDimension.POLILLA_ESCARCHA, bosque, MobSpawnType.NATURAL, suelo.m_6630_(10), azar));
    }

    @Test
    void elAcechadorSeCuelgaYCaeSobreQuienPasaDebajo() {
        ServerPlayer jugador = Arranque.jugador();
        // A 3 by 3 ceiling of `f_152470_` at y 69 over (-5, -5), which gives the creature
        // something to hang from.
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) Arranque.poner(new BlockPos(-5 + x, 69, -5 + z), Blocks.f_152470_.m_49966_());
        Arranque.enMano(new ItemStack(ModBichosDimension.ACECHADOR_COPA_SPAWN_EGG));
        // The egg is used on the floor block at y 63, and the creature is then looked for within 4
        // blocks of y 66, since it ends up hanging rather than standing.
        Arranque.usarEn(new BlockPos(-5, 63, -5));
        AcechadorCopaEntity acechador = Arena.cerca(AcechadorCopaEntity.class, -4.5, 66, -4.5, 4).get(0);
        assertTrue(acechador.colgado());
        double alto = acechador.m_20186_();
        assertTrue(alto > 66, "cuelga a " + alto);
        // 40 ticks with the player kept at (0.5, 64, 6.5), away from under it; the hanging height
        // must not change at all.
        for (int i = 0; i < 40; i++) {
            Arranque.ticks(1);
            Arena.jugadorEn(0.5, 64, 6.5);
        }
        assertTrue(acechador.colgado() && acechador.m_20186_() == alto, "se soltó sin nadie debajo");
        // El jugador pasa por debajo: se suelta, cae y va a por él.
        Arena.esperarEn(-4.5, 64, -3.5);
        // Within 10 ticks it must let go and have the player as its `m_5448_` target.
        for (int i = 0; i < 10; i++) Arranque.ticks(1);
        assertFalse(acechador.colgado());
        assertSame(jugador, acechador.m_5448_());
        boolean pego = false;
        // A hit is detected as the player's health falling below its maximum; the player is put
        // back each tick, so the creature has to reach them.
        for (int i = 0; i < 100 && !pego; i++) {
            Arranque.ticks(1);
            pego = jugador.m_21223_() < jugador.m_21233_();
            Arena.jugadorEn(-4.5, 64, -3.5);
        }
        // Having fallen means ending more than one block below the hanging height.
        assertTrue(acechador.m_20186_() < alto - 1, "sigue arriba");
        assertTrue(pego, "no atacó");
    }

    @Test
    void elGuardianRaizParaLosGolpesDeFrenteYEmpuja() {
        ServerPlayer jugador = Arranque.jugador();
        // Spawned 3 blocks north of the player, at z 3.5 against 6.5.
        GuardianRaizEntity guardian = Arranque.aparecer(ModBichosDimension.GUARDIAN_RAIZ, 0.5, 64, 3.5);
        // Mirando al jugador (al sur), un golpe de frente pasa sólo en parte; por la espalda entero.
        guardian.f_20883_ = 0.0F;
        // 20 damage with the player as source, the first time with `f_20883_` at 0.
        guardian.m_6469_(jugador.m_269291_().m_269075_(jugador), 20.0F);
        float deFrente = guardian.m_21233_() - guardian.m_21223_();
        guardian.m_21153_(guardian.m_21233_());
        // Health is refilled and `f_19802_` set to 0, so the second hit starts from the same state
        // as the first, this time with `f_20883_` at 180.
        guardian.f_19802_ = 0;
        guardian.f_20883_ = 180.0F;
        guardian.m_6469_(jugador.m_269291_().m_269075_(jugador), 20.0F);
        float porDetras = guardian.m_21233_() - guardian.m_21223_();
        // The front hit must do some damage but less than a third of the back hit; for example 4
        // from the front passes only if the back hit does more than 12.
        assertTrue(deFrente > 0 && deFrente * 3 < porDetras, "de frente " + deFrente + ", por detrás " + porDetras);
        // Con el jugador delante y cerca, lo empuja lejos cada 80 ticks.
        double empuje = 0;
        // 200 ticks cover at least two 80-tick pushes; the largest `m_165925_` of the player's
        // motion is taken each tick before `jugadorEn` zeroes it.
        for (int i = 0; i < 200; i++) {
            Arranque.ticks(1);
            empuje = Math.max(empuje, jugador.m_20184_().m_165925_());
            Arena.jugadorEn(0.5, 64, 6.5);
        }
        assertTrue(empuje > 2.0, "empuje " + empuje);
    }
}

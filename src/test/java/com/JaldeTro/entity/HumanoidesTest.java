/*
 * Drives the humanoid mobs on a live server and judges them by what they do to the player and to
 * other mobs. arrancar builds one floor, fixes the player's waiting spot at 0.5, 64, 6.5 and sets
 * the level time to 14000. limpiar clears the arena and resets the f_35937_ flag before every
 * test, so the hunter test, which sets it true, does not leak into the others. pega is the shared
 * wait: it ticks one at a time and succeeds once the player has lost health to that particular
 * mob, putting the player back in place after each tick.
 */
package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.MagoOscuroEntity;
import com.JaldeTro.entity.projectile.ProyectilBruja;
import com.JaldeTro.item.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

/** Los humanoides con skin: el cazador caza monstruos, ladrones y piratas atacan, el mago oscuro dispara y se aparta. */
class HumanoidesTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 14);
        Arena.esperarEn(0.5, 64, 6.5);
        Arranque.nivel().m_8615_(14000);
    }

    @BeforeEach
    void limpiar() {
        Arena.limpiar();
        // The flag is reset here because elCazadorCazaMonstruosMenosCreepers sets it to true.
        Arranque.jugador().m_150110_().f_35937_ = false;
    }

    /** Ticks con el jugador quieto y curado hasta que el mob le haga daño (como mucho n). */
    private static boolean pega(Mob mob, int n) {
        ServerPlayer jugador = Arranque.jugador();
        for (int i = 0; i < n; i++) {
            Arranque.ticks(1);
            // Both lower health and m_21188_ being this mob are required, so damage from anything
            // else does not count.
            if (jugador.m_21223_() < jugador.m_21233_() && jugador.m_21188_() == mob) return true;
            // Putting the player back each tick keeps the distance fixed; the helper also heals,
            // so later hits still show as lost health.
            Arena.jugadorEn(0.5, 64, 6.5);
        }
        return false;
    }

    @Test
    void elCazadorCazaMonstruosMenosCreepers() {
        Arranque.jugador().m_150110_().f_35937_ = true;
        Arranque.enMano(new ItemStack(ModItems.CAZADOR_SPAWN_EGG));
        Arranque.usarEn(new BlockPos(0, 63, 0));
        // Any Mob within 1 of the floor centre is taken as the hunter, which holds only because
        // the arena was cleared before the test.
        Mob cazador = Arena.cerca(Mob.class, 0.5, 64, 0.5, 1).get(0);
        Creeper creeper = Arranque.aparecer(ModBichosDimension.CREEPER_ENRAIZADO, -3.5, 64, -2.5);
        Zombie zombi = Arranque.aparecer(EntityType.f_20501_, 4.5, 64, -4.5);
        // The loop stops once the zombie's m_6084_ turns false, or after 300 ticks, and asserts on
        // every tick that the hunter's target is not the creeper.
        for (int i = 0; i < 300 && zombi.m_6084_(); i++) {
            Arranque.ticks(1);
            assertNotSame(creeper, cazador.m_5448_());
        }
        assertFalse(zombi.m_6084_(), "el cazador no mató al zombi");
        // The creeper must still pass m_6084_, so it was left alone for the whole fight.
        assertTrue(creeper.m_6084_());
    }

    @Test
    void ladronesYPiratasAtacanAlJugador() {
        // Each attacker gets up to 200 ticks, and the arena is cleared between the two so the
        // thief cannot interfere with the pirate's check.
        assertTrue(pega(Arranque.aparecer(ModEntities.LADRON, 0.5, 64, 0.5), 200), "el ladrón no pegó");
        Arena.limpiar();
        assertTrue(pega(Arranque.aparecer(ModEntities.PIRATA, 0.5, 64, 0.5), 200), "el pirata no pegó");
    }

    @Test
    void lejosDelJugadorElCazadorYElLadronSeVanSalvoSiSonPersistentes() {
        for (EntityType<? extends Mob> tipo : List.of(ModEntities.CAZADOR, ModEntities.LADRON)) {
            // Both copies are spawned 200 blocks from the player, and only conNombre receives
            // m_21530_.
            Mob suelto = Arranque.aparecer(tipo, 200.5, 64, 0.5);
            Mob conNombre = Arranque.aparecer(tipo, 200.5, 64, 4.5);
            conNombre.m_21530_();
            // m_6043_ is called directly instead of waiting for ticks, and only the copy without
            // m_21530_ must be gone afterwards.
            suelto.m_6043_();
            conNombre.m_6043_();
            assertFalse(suelto.m_6084_(), tipo + " suelto sigue");
            assertTrue(conNombre.m_6084_(), tipo + " persistente desapareció");
        }
    }

    @Test
    void elMagoOscuroDisparaYSeApartaAlRecibirGolpesDeCerca() {
        ServerPlayer jugador = Arranque.jugador();
        MagoOscuroEntity mago = Arranque.aparecer(ModEntidadesFlor.MAGO_OSCURO, 0.5, 64, -4.5);
        boolean disparo = false;
        for (int i = 0; i < 200 && !disparo; i++) {
            Arranque.ticks(1);
            // A shot counts if any Projectile within 14 of the centre has the mage as its
            // m_19749_.
            disparo = Arena.cerca(Projectile.class, 0.5, 64, 0, 14).stream().anyMatch(p -> p.m_19749_() == mago);
            Arena.jugadorEn(0.5, 64, 6.5);
        }
        assertTrue(disparo, "no disparó");
        // This passes if the mage hit the player within 200 ticks or a ProyectilBruja is still in
        // the area, so either a landed or an in-flight shot counts.
        assertTrue(pega(mago, 200) || !Arena.cerca(ProyectilBruja.class, 0.5, 64, 0, 14).isEmpty());
        // Golpeado de cerca, a veces (30 %) salta lejos.
        int saltos = 0;
        for (int i = 0; i < 40; i++) {
            // Each round puts the mage 1.5 blocks from the player, at z 5.0 against 6.5, and
            // clears f_19802_ and restores full health so every hit lands.
            mago.m_6021_(0.5, 64, 5.0);
            mago.f_19802_ = 0;
            mago.m_21153_(mago.m_21233_());
            jugador.m_5706_(mago);
            // A distance above 3 after the hit counts as a jump.
            if (mago.m_20270_(jugador) > 3.0) saltos++;
        }
        // At the 30 % chance, 40 hits average 12 jumps; bounds of 3 to 24 accept that spread but
        // fail if it never or almost always jumps.
        assertTrue(saltos > 2 && saltos < 25, "saltos: " + saltos);
    }
}

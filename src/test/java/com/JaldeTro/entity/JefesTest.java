/*
 * Exercises the mod's bosses on a live server while the player is held at 0.5, 64, 6.5. aguantar
 * is the common loop: it ticks until a condition holds or n ticks pass, putting the player back in
 * place and removing one effect after each tick. limpiar clears the arena and resets the f_35937_
 * flag before every test. The tests set that flag true while a boss must leave the player alone
 * and false to let the chase begin. Later tests loop over several boss types in one method and
 * clear between them, so a leftover minion or item cannot satisfy the next check.
 */
package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.AranaPequenaEntity;
import com.JaldeTro.entity.custom.GiganteEntity;
import com.JaldeTro.entity.custom.MiniGolemEntity;
import com.JaldeTro.entity.custom.MomiaNormalEntity;
import com.JaldeTro.item.ModItems;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Los jefes: la barra se ve mientras persiguen al jugador, invocan a sus secuaces y sueltan su botín. */
class JefesTest {
    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 20);
        Arena.esperarEn(0.5, 64, 6.5);
        Arranque.nivel().m_8615_(14000);
    }

    @BeforeEach
    void limpiar() {
        Arena.limpiar();
        Arranque.jugador().m_150110_().f_35937_ = false;
    }

    /** Ticks con el jugador quieto en su sitio y curado, hasta que se cumpla (como mucho n). */
    private static boolean aguantar(int n, BooleanSupplier hecho) {
        ServerPlayer jugador = Arranque.jugador();
        for (int i = 0; i < n && !hecho.getAsBoolean(); i++) {
            Arranque.ticks(1);
            Arena.jugadorEn(0.5, 64, 6.5);
            // The effect is removed every tick, so it never builds up across a long wait.
            jugador.m_21195_(MobEffects.f_19597_);
        }
        // The condition is checked again after the loop, so it also counts when it became true on
        // the last tick.
        return hecho.getAsBoolean();
    }

    /** Si el objetivo muere mientras el gigante levanta el martillo, el golpe no queda pendiente. */
    @Test
    void elGiganteNoGuardaElGolpeDeUnObjetivoQueMuere() {
        Arranque.jugador().m_150110_().f_35937_ = true;
        GiganteEntity gigante = Arranque.aparecer(ModEntities.GIGANTE, 0.5, 64, -4.5);
        Zombie zombi = Arranque.aparecer(EntityType.f_20501_, 0.5, 64, -2.5);
        zombi.m_21557_(true);
        // The zombie is given to the giant as its target directly, rather than left to the giant's
        // own choice.
        gigante.m_6710_(zombi);
        // Waits up to 40 ticks for the wind-up against the zombie to begin.
        assertTrue(aguantar(40, gigante::isAttacking));
        // The target is removed mid-swing; three ticks later the attack must be dropped and
        // attackAnimationStartTick reset to -1.
        zombi.m_146870_();
        Arranque.ticks(3);
        assertFalse(gigante.isAttacking());
        assertEquals(-1, gigante.attackAnimationStartTick);
    }

    @Test
    void laBarraDelJefeSeVeSoloMientrasPersigueAlJugador() {
        ServerPlayer jugador = Arranque.jugador();
        for (EntityType<? extends Mob> tipo : List.of(ModEntities.ARANA_GIGANTE, ModEntities.ARCHIDEMONIO,
                ModEntities.MUERTE, ModEntities.MOMIA_JEFE, ModEntities.GOLEM_PIEDRA, ModEntities.GIGANTE)) {
            Arena.limpiar();
            jugador.m_150110_().f_35937_ = true;
            Mob jefe = Arranque.aparecer(tipo, 0.5, 64, -1.5);
            // The first 40 ticks run with the flag set, and no boss bar may be listed during them.
            aguantar(40, () -> false);
            assertTrue(jugador.bossBars.isEmpty(), tipo + " muestra la barra sin objetivo");
            jugador.m_150110_().f_35937_ = false;
            // Clearing the flag lets the chase begin; once the boss targets the player, exactly
            // one bar must be listed.
            assertTrue(aguantar(100, () -> jefe.m_5448_() == jugador), tipo + " no persigue");
            assertEquals(1, jugador.bossBars.size(), tipo.toString());
            jefe.m_146870_();
            // A single tick after the boss is removed must be enough for its bar to go.
            Arranque.ticks(1);
            assertTrue(jugador.bossBars.isEmpty(), tipo + " deja la barra");
        }
    }

    @Test
    void cadaJefeInvocaASusSecuaces() {
        ServerPlayer jugador = Arranque.jugador();
        Map<EntityType<? extends Mob>, Class<? extends Mob>> secuaces = Map.of(
                ModEntities.ARANA_GIGANTE, AranaPequenaEntity.class,
                ModEntities.ARCHIDEMONIO, com.JaldeTro.entity.custom.FantasmaFuegoEntity.class,
                ModEntities.MUERTE, com.JaldeTro.entity.custom.FantasmaEntity.class,
                ModEntities.MOMIA_JEFE, MomiaNormalEntity.class,
                ModEntities.GOLEM_PIEDRA, MiniGolemEntity.class);
        secuaces.forEach((tipo, clase) -> {
            Arena.limpiar();
            Mob jefe = Arranque.aparecer(tipo, 0.5, 64, -2.5);
            // Up to 1200 ticks are allowed for a minion of the expected class within 20 blocks;
            // the boss's own type is filtered out so the boss itself never counts.
            assertTrue(aguantar(1200, () -> !Arena.cerca(clase, 0.5, 64, 0, 20).stream().filter(s -> s.m_6095_() != tipo).toList().isEmpty()),
                    tipo + " no invocó");
            List<? extends Mob> llegados = Arena.cerca(clase, 0.5, 64, 0, 20).stream().filter(s -> s.m_6095_() != tipo).toList();
            // At most 3 minions may be present when the check runs.
            assertTrue(llegados.size() <= 3, tipo.toString());
            // Los de la araña gigante buscan solos; los demás salen ya tras el objetivo del jefe.
            if (tipo != ModEntities.ARANA_GIGANTE) for (Mob secuaz : llegados) assertSame(jugador, secuaz.m_5448_(), tipo.toString());
            // The boss must still pass m_6084_, so summoning did not cost it its life.
            assertTrue(jefe.m_6084_());
        });
    }

    @Test
    void losJefesSueltanSuBotin() {
        ServerPlayer jugador = Arranque.jugador();
        Map<EntityType<? extends Mob>, List<Item>> botin = Map.of(
                ModEntities.ARANA_GIGANTE, List.of(ModItems.PATA_ARANA, ModItems.TELARANA),
                ModEntities.MUERTE, List.of(ModItems.HOZ_DE_LA_MUERTE_MALDITA),
                ModEntities.GIGANTE, List.of(ModItems.DIAMOND_HAMMER));
        // Every expected item gets its own fresh boss, so the giant spider's two-item list spawns
        // and kills two spiders.
        botin.forEach((tipo, objetos) -> objetos.forEach(objeto -> {
            Arena.limpiar();
            Mob jefe = Arranque.aparecer(tipo, 0.5, 64, -2.5);
            Arranque.ticks(5);
            // 10000 damage credited to the player kills the boss at once; drops are then searched
            // within 3 of where it stood.
            jefe.m_6469_(jugador.m_269291_().m_269075_(jugador), 10000.0F);
            List<ItemStack> soltado = Arena.cerca(ItemEntity.class, jefe.m_20185_(), jefe.m_20186_(), jefe.m_20189_(), 3).stream()
                    .map(ItemEntity::m_32055_).filter(s -> s.m_150930_(objeto)).toList();
            // Exactly one stack of the item must drop.
            assertEquals(1, soltado.size(), tipo.toString());
            if (objeto == ModItems.DIAMOND_HAMMER) {
                // The hammer must drop with m_41773_ equal to half of m_41776_ under integer
                // division; for example, a value of 1561 would require 780.
                assertEquals(soltado.get(0).m_41776_() / 2, soltado.get(0).m_41773_());
            }
        }));
    }
}

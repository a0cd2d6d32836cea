/*
 * Checks passive creatures in a Forge test server on a 37 by 37 stone floor, with the player
 * waiting at its centre and level time 14000. The local `tick` steps the server once and puts the
 * player back, so any distance gained is the creature's own movement. The tests cover the beetle
 * fleeing and later fighting back, the bark creatures keeping away, their variant by level and
 * biome, and what diamond chickens leave on the ground.
 */
package com.JaldeTro.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.entity.custom.Animales.diamon_chicken;
import com.JaldeTro.world.biome.TestBiomes;
import com.JaldeTro.world.dimension.BosqueMagicoDim;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/** Criaturas pasivas: el escarabajo huye y luego se defiende, los bichos de corteza huyen del jugador y tienen piel mágica en los biomas mágicos, la gallina de diamante pone minerales. */
class CriaturasPasivasTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        Arena.suelo(0, 64, 0, 18);
        // Called after `suelo`, which puts the waiting spot at the floor's edge; from here on
        // `limpiar` returns the player to the centre.
        Arena.esperarEn(0.5, 64, 0.5);
        Arranque.nivel().m_8615_(14000);
    }

    @BeforeEach
    void limpiar() {
        Arena.limpiar();
    }

    private static void tick() {
        Arranque.ticks(1);
        Arena.jugadorEn(0.5, 64, 0.5);
    }

    @Test
    void elEscarabajoHuyeYLuegoSeDefiende() {
        ServerPlayer jugador = Arranque.jugador();
        Mob escarabajo = Arranque.aparecer(ModEntities.ESCARABAJO, 0.5, 64, -1.5);
        Arranque.ticks(5);
        // `m_5706_` from the player on the beetle; for 60 ticks the largest distance must exceed 3
        // and the player's `m_21188_` must never be the beetle.
        jugador.m_5706_(escarabajo);
        double lejos = 0;
        boolean pego = false;
        for (int i = 0; i < 60; i++) {
            tick();
            lejos = Math.max(lejos, escarabajo.m_20270_(jugador));
            pego |= jugador.m_21188_() == escarabajo;
        }
        assertTrue(lejos > 3.0, "no huyó: " + lejos);
        assertTrue(!pego, "atacó en vez de huir");
        // Up to 400 more ticks for the player's `m_21188_` to become the beetle.
        for (int i = 0; i < 400 && !pego; i++) {
            tick();
            pego = jugador.m_21188_() == escarabajo;
        }
        assertTrue(pego, "no se defendió");
    }

    @Test
    void losBichosDeCortezaHuyenDelJugador() {
        ServerPlayer jugador = Arranque.jugador();
        Mob conejo = Arranque.aparecer(ModBichosCorteza.CONEJO_CORTEZA, 2.5, 64, 0.5);
        Mob gorrion = Arranque.aparecer(ModBichosCorteza.GORRION_CORTEZA, -1.5, 64, 0.5);
        // Both creatures start 2 blocks from the player; after 100 ticks `conejo` must be over 6
        // blocks away and `gorrion` over 4.
        for (int i = 0; i < 100; i++) tick();
        assertTrue(conejo.m_20270_(jugador) > 6.0, "conejo a " + conejo.m_20270_(jugador));
        assertTrue(gorrion.m_20270_(jugador) > 4.0, "gorrión a " + gorrion.m_20270_(jugador));
    }

    @Test
    void losBichosDeCortezaTienenLaPielMagicaEnLosBiomasMagicos() {
        ServerLevel bosque = Arranque.nivel().m_7654_().addLevel(BosqueMagicoDim.NIVEL);
        BlockPos pos = new BlockPos(30, 64, 30);
        // `m_20592_` is called with null arguments and the variant is read: 1 in the forest level,
        // 0 at the same position in the main level, and 1 once the main level's biome there is set
        // to `MAGIC_FOREST`.
        assertEquals(1, ModBichosCorteza.CONEJO_CORTEZA.m_20592_(bosque, null, null, pos, MobSpawnType.NATURAL, false, false).getVariant());
        assertEquals(0, ModBichosCorteza.CONEJO_CORTEZA.m_20592_(Arranque.nivel(), null, null, pos, MobSpawnType.NATURAL, false, false).getVariant());
        Arranque.nivel().setBiome(pos, BuiltInRegistries.BIOME.m_246971_(TestBiomes.MAGIC_FOREST));
        assertEquals(1, ModBichosCorteza.CONEJO_CORTEZA.m_20592_(Arranque.nivel(), null, null, pos, MobSpawnType.NATURAL, false, false).getVariant());
    }

    @Test
    void laGallinaDeDiamantePoneMineralesYNoHuevos() {
        // Sixteen chickens in a 4 by 4 grid two blocks apart, with x and z from -12.5 to -6.5.
        for (int i = 0; i < 16; i++) Arranque.aparecer(ModEntities.DIAMOND_CHICKEN, -12.5 + i % 4 * 2, 64, -12.5 + i / 4 * 2);
        Map<Item, Integer> puesto = new HashMap<>();
        Set<Item> minerales = Set.of(Items.f_42415_, Items.f_42416_, Items.f_42417_, Items.f_42749_);
        // 12000 ticks; every 200 ticks the item entities within 30 blocks are tallied by item and
        // `m_146870_` is called on them, and whatever remains is added after the loop.
        for (int t = 0; t < 12000; t++) {
            Arranque.ticks(1);
            if (t % 200 == 0) {
                for (ItemEntity e : Arena.cerca(ItemEntity.class, 0.5, 64, 0.5, 30)) {
                    puesto.merge(e.m_32055_().m_41720_(), e.m_32055_().m_41613_(), Integer::sum);
                    e.m_146870_();
                }
            }
        }
        for (ItemEntity e : Arena.cerca(ItemEntity.class, 0.5, 64, 0.5, 30)) puesto.merge(e.m_32055_().m_41720_(), e.m_32055_().m_41613_(), Integer::sum);
        // Every dropped item must be one of the four in `minerales`, with at least two kinds, and
        // all sixteen chickens must still be within 40 blocks.
        assertTrue(minerales.containsAll(puesto.keySet()), "puso " + puesto);
        assertTrue(puesto.size() >= 2, "puso " + puesto);
        assertTrue(Arena.cerca(diamon_chicken.class, 0.5, 64, 0.5, 40).size() == 16);
    }
}

/*
 * Checks how a full set of magic armor on the player changes what Mana, the wand's ready time and
 * Invocaciones report. vestir puts a set's four pieces on head, chest, legs and feet in the order
 * the set lists them, and varita builds a novice wand of a school, loads one spell onto it and
 * puts it in hand. Each test dresses the player, uses the wand once and compares the results with
 * numbers worked out in its comments.
 */
package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModArmadurasMagia;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.magic.Invocaciones;
import com.JaldeTro.magic.Mana;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** La armadura mágica puesta cambia el maná, el coste, la espera, las ranuras y la maldición. */
class ArmaduraMagicaTest {
    private static final EquipmentSlot[] CASILLAS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
        // Lays a 7 × 7 pad of blocks at y -1 around the origin, once for the class.
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++) Arranque.poner(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_());
    }

    private static void vestir(ModArmadurasMagia.Conjunto conjunto) {
        // CASILLAS and the set's list are matched by index, so the set must list head, chest, legs
        // and feet in that order and hold at least four items.
        for (int i = 0; i < 4; i++) Arranque.jugador().m_8061_(CASILLAS[i], new ItemStack(conjunto.todas().get(i)));
    }

    private static ItemStack varita(Hechizo.Escuela escuela, Hechizo h) {
        ItemStack varita = new ItemStack(ModItemsMagia.varita(escuela, Hechizo.Rango.NOVATO));
        ((VaritaMagicaItem) varita.m_41720_()).poner(varita, h);
        return Arranque.enMano(varita);
    }

    @Test
    void elConjuntoDeSabioDaManaYRebajaCosteYEspera() {
        ServerPlayer jugador = Arranque.jugador();
        vestir(ModArmadurasMagia.SABIO);
        ItemStack varita = varita(Hechizo.Escuela.FLOR, Hechizos.CURAR);
        Arranque.usar();
        // 4 piezas de nivel 3 (90 cada una); coste 10 × 0,85 → 9, menos 30 % → 6; espera 40 × 0,8.
        assertEquals(300 + 360, Mana.maximoGuardado(varita));
        assertEquals(660f - 6f, Mana.actual(varita), 0.01f);
        // Read right after the single use, so the 32 ticks count from the current game time.
        assertEquals(Arranque.nivel().m_46467_() + 32, ((VaritaMagicaItem) varita.m_41720_()).listoEn(varita, Hechizos.CURAR));
    }

    @Test
    void elConjuntoDeAnimaDaRanurasYAliviaLaMaldicion() {
        ServerPlayer jugador = Arranque.jugador();
        vestir(ModArmadurasMagia.ANIMA);
        // 1 de base, 4 piezas de nivel 3 y 1 más por el conjunto.
        assertEquals(6, Invocaciones.huecos(jugador));
        varita(Hechizo.Escuela.INVOCACION, Hechizos.ALZAR_MUERTO);
        Arranque.usar();
        // A single use must produce exactly one summon.
        assertEquals(1, Invocaciones.cuantas(jugador));
        // Alivio 4 × 0,05 + 0,05 + 0,1 = 0,35: la vida máxima baja un 15 %.
        assertEquals(17f, jugador.m_21233_(), 0.01f);
    }
}

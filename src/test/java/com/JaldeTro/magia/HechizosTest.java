/*
 * Tests casting from a wand held in hand. Each case builds a wand with spells added through poner,
 * triggers it with Arranque.usar, and checks the InteractionResult, the mana read by Mana.actual,
 * and the ready time and progress stored on the stack. Avisos.claves is called once with its
 * result ignored before the action under test, then read after it to look for a warning key. The
 * server is started once for the class, so every case uses the same player and level from
 * Arranque.
 */
package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModArmadurasMagia;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.magic.Mana;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;

/** Lanzar el hechizo elegido con la varita mágica; su daño atraviesa la armadura. */
class HechizosTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    /**
     * Picks the FLOR wand at index rango of VARITAS_POR_ESCUELA, so rango 0 is that list's first
     * entry. Spells are added in argument order, and the stack returned by Arranque.enMano is the
     * one the tests read mana from.
     */
    private static ItemStack varitaCon(int rango, com.JaldeTro.magic.Hechizo... hechizos) {
        ItemStack varita = new ItemStack(ModItemsMagia.VARITAS_POR_ESCUELA.get(com.JaldeTro.magic.Hechizo.Escuela.FLOR)[rango]);
        for (var h : hechizos) ((VaritaMagicaItem) varita.m_41720_()).poner(varita, h);
        return Arranque.enMano(varita);
    }

    @Test
    void curarGastaManaPoneEsperaYSumaProgreso() {
        ServerPlayer jugador = Arranque.jugador();
        ItemStack varita = varitaCon(0, Hechizos.CURAR);
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        jugador.m_21153_(10f);
        // Both values are taken before casting so the checks can use exact deltas: mana must fall
        // by coste, and progress must rise by the same coste.
        float antes = Mana.actual(varita);
        int coste = v.coste(varita, jugador, Hechizos.CURAR);

        assertEquals(InteractionResult.SUCCESS, Arranque.usar());
        assertTrue(jugador.m_21223_() > 10f, "cura");
        assertEquals(antes - coste, Mana.actual(varita), 0.01f);
        // The ready time for CURAR must be later than the level's m_46467_ value, and this is why
        // the second use straight after is refused.
        assertTrue(v.listoEn(varita, Hechizos.CURAR) > Arranque.nivel().m_46467_());
        assertEquals(coste, v.progreso(varita), 0.01f);

        // En espera: se rechaza y no se gasta nada.
        Avisos.claves();
        assertEquals(InteractionResult.FAIL, Arranque.usar());
        assertEquals(antes - coste, Mana.actual(varita), 0.01f);
        assertTrue(Avisos.claves().contains("magia.trotumanmod.esperando"));
    }

    @Test
    void sinManaNoSeLanza() {
        ServerPlayer jugador = Arranque.jugador();
        ItemStack varita = varitaCon(0, Hechizos.CURAR);
        // Spending the current amount minus one leaves exactly 1 point (300 becomes 1). The cast
        // must fail and leave that point untouched.
        Mana.gastar(jugador, varita, Mana.actual(varita) - 1);
        Avisos.claves();
        assertEquals(InteractionResult.FAIL, Arranque.usar());
        assertTrue(Avisos.claves().contains("magia.trotumanmod.sin_mana"));
        assertEquals(1f, Mana.actual(varita), 0.01f);
    }

    @Test
    void elDanoDeLosHechizosAtraviesaLaArmadura() {
        Zombie desnudo = Arranque.aparecer(EntityType.f_20501_, 0, 0, 2.5);
        Zombie armado = Arranque.aparecer(EntityType.f_20501_, 1, 0, 2.5);
        EquipmentSlot[] casillas = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        // Index i of todas() goes to casillas[i], so the set's pieces are expected in HEAD, CHEST,
        // LEGS, FEET order.
        for (int i = 0; i < 4; i++) armado.m_8061_(casillas[i], new ItemStack(ModArmadurasMagia.MAGO_DE_BATALLA.todas().get(i)));
        Arranque.ticks(1);
        ItemStack varita = Arranque.enMano(new ItemStack(ModItemsMagia.varita(Hechizo.Escuela.FUEGO, Hechizo.Rango.NOVATO)));
        ((VaritaMagicaItem) varita.m_41720_()).poner(varita, Hechizos.CHISPA);
        assertEquals(InteractionResult.SUCCESS, Arranque.usar());
        // Requiring a drop below 20 first proves the spell landed, so the equality below cannot
        // pass just because neither zombie was hit.
        assertTrue(desnudo.m_21223_() < 20f);
        // Equal remaining values within 0.001 show the four armour pieces changed nothing about
        // the damage.
        assertEquals(desnudo.m_21223_(), armado.m_21223_(), 0.001f);
    }
}

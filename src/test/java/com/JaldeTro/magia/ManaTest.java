/*
 * Tests how a wand's stored maximum and current mana respond to rank, grimorio level, armour, mana
 * potions and kills. Each case prepares a stack, runs ticks or performs an action, and reads back
 * Mana.maximoGuardado or Mana.actual. The expected numbers encode the formula: a base of 300, plus
 * 75 per Reserva level and per grimorio level, plus 30 for the head piece used here.
 */
package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModArmadurasMagia;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.GrimorioData;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Mana;
import com.JaldeTro.magic.ModPociones;
import com.JaldeTro.platform.Platform;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;

/** El maná de la varita: su máximo, la poción de maná y el sifón al matar. */
class ManaTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    @Test
    void elMaximoSumaMejorasGrimorioYArmaduraYSeRecapa() {
        ServerPlayer jugador = Arranque.jugador();
        // Avanzado: Reserva 2 por su rango.
        ItemStack varita = new ItemStack(ModItemsMagia.varita(Hechizo.Escuela.FUEGO, Hechizo.Rango.AVANZADO));
        // The wand sits in inventory slot 5, not in hand, so the recalculation during the 20 ticks
        // must reach wands anywhere in the inventory.
        jugador.m_150109_().m_6836_(5, varita);
        Platform.magic().setGrimorio(jugador, GrimorioData.vacio().conNivel(2));
        jugador.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModArmadurasMagia.NOVICIO.casco()));
        Arranque.ticks(20);
        // 300 + 150 from Reserva 2 + 150 from grimorio level 2 + 30 from the head piece = 630.
        assertEquals(300 + 2 * 75 + 2 * 75 + 30, Mana.maximoGuardado(varita));

        jugador.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        Platform.magic().setGrimorio(jugador, GrimorioData.vacio());
        Arranque.ticks(20);
        // Without armour or grimorio the maximum is 300 + 150 = 450. The current mana also reads
        // 450, so mana above the new maximum is cut back to it.
        assertEquals(450, Mana.maximoGuardado(varita));
        assertEquals(450f, Mana.actual(varita), 0.01f);
    }

    @Test
    void laPocionDeManaRecargaLaVaritaEnMano() {
        ServerPlayer jugador = Arranque.jugador();
        ItemStack varita = new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ);
        // Mana is spent while the wand is still loose: 300 - 200 leaves 100 before the potion, the
        // base of the expected 205.
        Mana.gastar(jugador, varita, 200);
        jugador.m_150109_().m_6836_(1, varita);
        Arranque.enMano(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPociones.MANA));
        Arranque.usar();
        // The drink and its effect need ticks to reach the wand in slot 1, which is why the value
        // is read back from that slot afterwards.
        Arranque.ticks(40);
        // 35 % de 300 = 105.
        assertEquals(100f + 105f, Mana.actual(jugador.m_150109_().m_8020_(1)), 0.5f);
    }

    @Test
    void matarConUnaVaritaDeSifonDevuelveMana() {
        ServerPlayer jugador = Arranque.jugador();
        ItemStack varita = Arranque.enMano(new ItemStack(ModItemsMagia.varita(Hechizo.Escuela.FUEGO, Hechizo.Rango.AVANZADO)));
        // Spending 100 first leaves room below the maximum, so the +5 from the siphon is not lost
        // to the cap.
        Mana.gastar(jugador, varita, 100);
        float antes = Mana.actual(varita);
        Zombie zombi = Arranque.aparecer(EntityType.f_20501_, 1, 0, 1);
        // Setting the zombie to 0.5 lets a single m_5706_ hit kill it, which the next line checks
        // before the mana gain is measured.
        zombi.m_21153_(0.5f);
        jugador.m_5706_(zombi);
        assertTrue(!zombi.m_6084_());
        // Sifón 1 en un avanzado: +5.
        assertEquals(antes + 5f, Mana.actual(varita), 0.01f);
    }
}

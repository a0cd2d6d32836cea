/*
 * Holds test cases that subclasses run once per loader, each subclass starting its server in its
 * own @BeforeAll; this class starts nothing itself. Both cases load two spells onto a fresh wand
 * in the server player's hand, drive client input through a key click or the scroll handler, and
 * then read the selected index from that server stack.
 */
package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizos;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** Las teclas N y B y la rueda del ratón con la varita en mano, en el cliente; cada subclase arranca un cargador. */
abstract class CambioDeHechizoCasos {

    @Test
    void lasTeclasCambianElElegidoDeLaVaritaEnLaManoDelServidor() {
        ItemStack varita = Arranque.enMano(new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ));
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        v.poner(varita, Hechizos.CURAR);
        v.poner(varita, Hechizos.CHISPA);
        KeyMapping.m_90835_(GLFW.GLFW_KEY_N);
        Arranque.ticks(1);
        // With CURAR and CHISPA loaded, N must leave index 0 and B index 1; the tick between the
        // click and the check lets the server handle the key.
        assertEquals(0, v.elegido(varita));
        KeyMapping.m_90835_(GLFW.GLFW_KEY_B);
        Arranque.ticks(1);
        assertEquals(1, v.elegido(varita));
    }

    @Test
    void agachadoLaRuedaCambiaElHechizoYSinAgacharseLaCasilla() {
        ItemStack varita = Arranque.enMano(new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ));
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        v.poner(varita, Hechizos.CURAR);
        v.poner(varita, Hechizos.CHISPA);
        Minecraft mc = Minecraft.m_91087_();
        // The client hand gets a copy of the server stack; every check reads the server stack
        // varita.
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, varita.m_41777_());
        int casilla = mc.f_91074_.m_150109_().f_35977_;

        mc.f_91074_.m_20260_(true);
        // A scroll of 1 while sneaking must leave the hotbar slot where it was.
        mc.f_91067_.m_91526_(0L, 0, 1);
        assertEquals(0, v.elegido(varita));
        assertEquals(casilla, mc.f_91074_.m_150109_().f_35977_);

        mc.f_91074_.m_20260_(false);
        mc.f_91067_.m_91526_(0L, 0, 1);
        assertEquals(0, v.elegido(varita));
        // Without sneaking the same scroll must move the slot, and after one tick the server's
        // selected slot must match the client's.
        assertNotEquals(casilla, mc.f_91074_.m_150109_().f_35977_);
        Arranque.ticks(1);
        assertEquals(mc.f_91074_.m_150109_().f_35977_, Arranque.jugador().m_150109_().f_35977_);
    }
}

package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizos;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

/** Cambiar el hechizo elegido: agachado con la varita, con las teclas N y B por la red de Forge y con la rueda. */
class CambioDeHechizoTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", true);
    }

    @Test
    void agachadoOConLasTeclasCambiaElElegido() {
        ItemStack varita = Arranque.enMano(new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ));
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        v.poner(varita, Hechizos.CURAR);
        v.poner(varita, Hechizos.CHISPA);
        assertEquals(1, v.elegido(varita));

        Arranque.jugador().m_20260_(true);
        Arranque.usar();
        Arranque.jugador().m_20260_(false);
        assertEquals(0, v.elegido(varita));

        // El cliente ve en la mano la varita del servidor; las teclas mandan el paquete y el servidor cambia la suya.
        KeyMapping.m_90835_(GLFW.GLFW_KEY_B);
        Arranque.ticks(1);
        assertEquals(1, v.elegido(varita));
        KeyMapping.m_90835_(GLFW.GLFW_KEY_N);
        Arranque.ticks(1);
        assertEquals(0, v.elegido(varita));

        // Agachado, la rueda cambia de hechizo en vez de la casilla de la barra.
        Minecraft mc = Minecraft.m_91087_();
        int casilla = mc.f_91074_.m_150109_().f_35977_;
        mc.f_91074_.m_20260_(true);
        mc.f_91067_.m_91526_(0L, 0, -1);
        assertEquals(1, v.elegido(varita));
        assertEquals(casilla, mc.f_91074_.m_150109_().f_35977_);
        mc.f_91074_.m_20260_(false);
    }
}

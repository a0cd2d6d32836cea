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
import net.minecraft.world.item.ItemStack;

/** Las teclas N y B mandan el paquete de cambio de hechizo por la red de Fabric, y la rueda en su cliente. */
class CambioDeHechizoFabricTest extends CambioDeHechizoCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("fabric", true);
    }

    @Test
    void lasTeclasCambianElElegidoDeLaVaritaEnLaManoDelServidor() {
        ItemStack varita = Arranque.enMano(new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ));
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        v.poner(varita, Hechizos.CURAR);
        v.poner(varita, Hechizos.CHISPA);
        KeyMapping.m_90835_(GLFW.GLFW_KEY_N);
        Arranque.ticks(1);
        assertEquals(0, v.elegido(varita));
        KeyMapping.m_90835_(GLFW.GLFW_KEY_B);
        Arranque.ticks(1);
        assertEquals(1, v.elegido(varita));
    }
}

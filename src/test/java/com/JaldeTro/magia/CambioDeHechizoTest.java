package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.JaldeTro.Arranque;
import com.JaldeTro.forge.Red;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.custom.VaritaMagicaItem;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.network.CambiarHechizoPayload;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.world.item.ItemStack;

/** Cambiar el hechizo elegido: agachado con la varita, y con el paquete por la red de Forge. */
class CambioDeHechizoTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    @Test
    void agachadoOPorLaRedCambiaElElegido() {
        ItemStack varita = Arranque.enMano(new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ));
        VaritaMagicaItem v = (VaritaMagicaItem) varita.m_41720_();
        v.poner(varita, Hechizos.CURAR);
        v.poner(varita, Hechizos.CHISPA);
        assertEquals(1, v.elegido(varita));

        Arranque.jugador().m_20260_(true);
        Arranque.usar();
        Arranque.jugador().m_20260_(false);
        assertEquals(0, v.elegido(varita));

        Red.alServidor(new CambiarHechizoPayload(-1));
        assertEquals(1, v.elegido(varita));
        Red.alServidor(new CambiarHechizoPayload(1));
        assertEquals(0, v.elegido(varita));
    }
}

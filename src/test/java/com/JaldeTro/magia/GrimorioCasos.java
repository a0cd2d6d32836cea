package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.magic.Grimorio;
import com.JaldeTro.magic.GrimorioData;
import com.JaldeTro.magic.ManaData;
import com.JaldeTro.platform.Platform;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

/** Lo que cada cargador hace con la magia del jugador al morir: el grimorio se queda y el maná vuelve lleno. */
abstract class GrimorioCasos {

    @Test
    void alMorirSeQuedaElGrimorioYElManaVuelveLleno() {
        ServerPlayer muerto = Arranque.jugador();
        GrimorioData grimorio = new GrimorioData(Grimorio.datos(muerto).nivelMana(), 2, 1);
        Platform.magic().setGrimorio(muerto, grimorio);
        Platform.magic().setMana(muerto, new ManaData(5f, 0L, 0L, 0));
        muerto.m_6469_(muerto.m_269291_().m_269341_(), 1000f);
        assertTrue(muerto.m_21224_());
        ServerPlayer nuevo = Arranque.reaparecer();
        assertNotSame(muerto, nuevo);
        assertEquals(grimorio, Grimorio.datos(nuevo));
        assertEquals(ManaData.lleno(), Platform.magic().getMana(nuevo));
    }
}

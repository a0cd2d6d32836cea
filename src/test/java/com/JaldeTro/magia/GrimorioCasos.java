package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.client.GrimorioScreen;
import com.JaldeTro.magic.Grimorio;
import com.JaldeTro.magic.GrimorioData;
import com.JaldeTro.magic.ManaData;
import com.JaldeTro.platform.Platform;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/**
 * El grimorio en cada cargador: el nivel de magia se guarda en el servidor, llega al cliente y el libro lo enseña;
 * al morir el grimorio se queda y el maná vuelve lleno.
 */
abstract class GrimorioCasos {

    @Test
    void elNivelSubeLlegaAlClienteYElLibroLoEnsena() {
        Minecraft mc = Minecraft.m_91087_();
        int antes = Grimorio.datos(Arranque.jugador()).nivel();
        // Lo que hace el ritual de nivel de magia al terminar.
        Grimorio.subirNivel(Arranque.jugador());
        Grimorio.subirNivel(Arranque.jugador());
        assertEquals(antes + 2, Grimorio.datos(Arranque.jugador()).nivel());
        assertEquals(antes + 2, Grimorio.datos(mc.f_91074_).nivel());

        // El grimorio en la mano del servidor llega a la del cliente, que lo abre; el cuadro siguiente pinta el libro.
        Arranque.enMano(new ItemStack(ModItemsMagia.GRIMORIO));
        Arranque.ticks(1);
        mc.f_91072_.m_233721_(mc.f_91074_, InteractionHand.MAIN_HAND);
        assertInstanceOf(GrimorioScreen.class, mc.f_91080_);
        Arranque.ticks(1);
        List<String> textos = mc.frameGui.texts();
        assertTrue(textos.contains("Magic level " + (antes + 2) + "/10"), textos.toString());
    }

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

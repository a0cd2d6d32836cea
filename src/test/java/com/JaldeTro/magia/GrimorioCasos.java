package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.client.GrimorioScreen;
import com.JaldeTro.magic.Grimorio;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** El grimorio: el nivel de magia se guarda en el servidor, llega al cliente y el libro lo enseña. */
abstract class GrimorioCasos {

    @Test
    void elNivelSubeLlegaAlClienteYElLibroLoEnsena() {
        Minecraft mc = Minecraft.m_91087_();
        // Lo que hace el ritual de nivel de magia al terminar.
        Grimorio.subirNivel(Arranque.jugador());
        Grimorio.subirNivel(Arranque.jugador());
        assertEquals(2, Grimorio.datos(Arranque.jugador()).nivel());
        assertEquals(2, Grimorio.datos(mc.f_91074_).nivel());

        // El grimorio en la mano del servidor llega a la del cliente, que lo abre; el cuadro siguiente pinta el libro.
        Arranque.enMano(new ItemStack(ModItemsMagia.GRIMORIO));
        Arranque.ticks(1);
        mc.f_91072_.m_233721_(mc.f_91074_, InteractionHand.MAIN_HAND);
        assertInstanceOf(GrimorioScreen.class, mc.f_91080_);
        Arranque.ticks(1);
        List<String> textos = mc.frameGui.texts();
        assertTrue(textos.contains("Magic level 2/10"), textos.toString());
    }
}

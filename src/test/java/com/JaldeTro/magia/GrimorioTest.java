package com.JaldeTro.magia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.item.client.GrimorioScreen;
import com.JaldeTro.magic.Grimorio;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** El grimorio en Forge: el nivel de magia se guarda en el servidor, llega al cliente y el libro lo enseña. */
class GrimorioTest extends GrimorioCasos {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", true);
    }

    @Test
    void elNivelSubeLlegaAlClienteYElLibroLoEnsena() {
        Minecraft mc = Minecraft.m_91087_();
        // Lo que hace el ritual de nivel de magia al terminar.
        Grimorio.subirNivel(Arranque.jugador());
        Grimorio.subirNivel(Arranque.jugador());
        assertEquals(2, Grimorio.datos(Arranque.jugador()).nivel());
        assertEquals(2, Grimorio.datos(mc.f_91074_).nivel());

        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItemsMagia.GRIMORIO));
        mc.f_91072_.m_233721_(mc.f_91074_, InteractionHand.MAIN_HAND);
        GrimorioScreen libro = assertInstanceOf(GrimorioScreen.class, mc.f_91080_);
        GuiGraphics g = new GuiGraphics(mc.guiWidth, mc.guiHeight);
        libro.m_88315_(g, 0, 0, 0f);
        List<String> textos = g.texts();
        assertTrue(textos.contains("Magic level 2/10"), textos.toString());
    }
}

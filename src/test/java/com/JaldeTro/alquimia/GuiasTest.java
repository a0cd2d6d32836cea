package com.JaldeTro.alquimia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.client.GuiaHechiceroScreen;
import com.JaldeTro.item.client.PotionGuideBookScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Los libros guía: al usarlos en el cliente abren su pantalla, y sus páginas se pasan hasta la última. */
class GuiasTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", true);
    }

    /** El jugador del cliente usa el libro en la mano, como al hacer clic derecho; da la pantalla que se abre. */
    private static Screen abrir(Item libro) {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(libro));
        mc.f_91072_.m_233721_(mc.f_91074_, InteractionHand.MAIN_HAND);
        return mc.f_91080_;
    }

    /** Dibuja cada página y pulsa "siguiente" (en x, y) hasta que ya no cambia; da lo escrito en cada una. */
    private static List<List<String>> hojear(Screen libro, int x, int y) {
        List<List<String>> paginas = new ArrayList<>();
        while (true) {
            Minecraft mc = Minecraft.m_91087_();
            GuiGraphics g = new GuiGraphics(mc.guiWidth, mc.guiHeight);
            libro.m_88315_(g, 0, 0, 0);
            if (!paginas.isEmpty() && paginas.get(paginas.size() - 1).equals(g.texts())) return paginas;
            paginas.add(g.texts());
            libro.m_6375_(x, y, 0);
        }
    }

    @Test
    void laGuiaDelHechiceroAbreYPasaSusQuincePaginas() {
        GuiaHechiceroScreen guia = assertInstanceOf(GuiaHechiceroScreen.class, abrir(ModItems.GUIA_HECHICERO));
        // "Siguiente" está a la derecha de la fila de botones, a media altura + 90.
        List<List<String>> paginas = hojear(guia, guia.f_96543_ / 2 + 120, guia.f_96544_ / 2 + 100);
        assertEquals(15, paginas.size());
        String ultima = new ItemStack(ModItems.PERGAMINO_VISION).m_41786_().getString();
        assertTrue(paginas.get(14).contains(ultima), paginas.get(14).toString());
    }

    @Test
    void laGuiaDePocionesAbreYLlegaAlCapituloDelCaldero() {
        PotionGuideBookScreen guia = assertInstanceOf(PotionGuideBookScreen.class, abrir(ModItems.ENCHIRIDION));
        // Con la GUI de 427x240 el libro va de x 116 a 417 y "siguiente" ocupa sus últimos 80 px, bajo él (y 210).
        List<List<String>> paginas = hojear(guia, 377, 215);
        String ultima = Component.m_237115_("gui.trotumanmod.potion_guide.recipe.caldero_persistente.title").getString();
        assertTrue(paginas.size() > 3);
        assertTrue(paginas.get(paginas.size() - 1).stream().anyMatch(t -> t.contains(ultima)), paginas.get(paginas.size() - 1).toString());
    }
}

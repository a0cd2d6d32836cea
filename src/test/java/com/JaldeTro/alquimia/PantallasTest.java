package com.JaldeTro.alquimia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.screen.CalderoScreen;
import com.JaldeTro.screen.GemCatalystScreen;
import com.JaldeTro.screen.OccultistTableScreen;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;

/** Las pantallas del caldero, la mesa ocultista y el catalizador en el cliente, abiertas al usar su bloque. */
class PantallasTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", true);
        Arranque.jugador().m_20242_(true); // sin suelo bajo sus pies, el jugador no cae mientras pasan los ticks
    }

    private static AbstractContainerScreen<?> abrir(BlockPos pos) {
        Arranque.usarEn(pos);
        return assertInstanceOf(AbstractContainerScreen.class, Minecraft.m_91087_().f_91080_);
    }

    private static GuiGraphics pintar(AbstractContainerScreen<?> pantalla, int x, int y) {
        GuiGraphics g = new GuiGraphics(Minecraft.m_91087_().guiWidth, Minecraft.m_91087_().guiHeight);
        pantalla.m_88315_(g, x, y, 0f);
        return g;
    }

    @Test
    void elCalderoMuestraSuCalorYMueveLasPocionesConMayusculas() {
        Minecraft mc = Minecraft.m_91087_();
        BlockPos pos = new BlockPos(-20, 1, 30);
        Arranque.poner(pos.m_7495_(), Blocks.f_50450_.m_49966_());
        Arranque.poner(pos, ModBlocks.CALDERO_DE_POCIMAS.m_49966_());
        Arranque.jugador().m_150109_().m_6836_(9, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43623_));
        CalderoScreen pantalla = assertInstanceOf(CalderoScreen.class, abrir(pos));
        Arranque.ticks(1);
        // Mayúsculas y clic en la primera casilla del inventario (tras las 6 del caldero): va a una de las pociones.
        mc.f_91072_.m_171799_(pantalla.m_6262_().f_38840_, 6, 0, ClickType.QUICK_MOVE, mc.f_91074_);
        Arranque.ticks(1);
        assertTrue(pantalla.m_6262_().m_38853_(0).m_7993_().m_150930_(Items.f_42589_));

        // El ratón sobre la llama (81, 38 del panel de 176 x 166, centrado) da la pista del calor.
        GuiGraphics g = pintar(pantalla, (pantalla.f_96543_ - 176) / 2 + 85, (pantalla.f_96544_ - 166) / 2 + 42);
        assertTrue(g.texts().contains("Con calor"), g.texts().toString());
        mc.f_91074_.m_6915_();
    }

    @Test
    void laMesaOcultistaAbreSuPantalla() {
        BlockPos pos = new BlockPos(-24, 1, 30);
        Arranque.poner(pos, ModBlocks.MESA_OCULTISTA.m_49966_());
        assertInstanceOf(OccultistTableScreen.class, abrir(pos));
        Minecraft.m_91087_().f_91074_.m_6915_();
    }

    @Test
    void elCatalizadorPintaSuCarga() {
        Minecraft mc = Minecraft.m_91087_();
        BlockPos pos = new BlockPos(-28, 1, 30);
        Arranque.poner(pos, ModBlocks.CATALIZADOR_GEMAS.m_49966_());
        Arranque.jugador().m_150109_().m_6836_(9, new ItemStack(ModItemsMagia.GEMAS.get(Hechizo.Escuela.ARCANO), 2));
        GemCatalystScreen pantalla = assertInstanceOf(GemCatalystScreen.class, abrir(pos));
        Arranque.ticks(1);
        mc.f_91072_.m_171799_(pantalla.m_6262_().f_38840_, 2, 0, ClickType.QUICK_MOVE, mc.f_91074_);
        Arranque.ticks(3 * 40 + 20);
        // La carga del servidor llega al menú del cliente, y la pantalla pinta la textura de esa carga.
        int carga = ((com.JaldeTro.screen.GemCatalystScreenHandler) Arranque.jugador().f_36096_).getChargeLevel();
        assertTrue(carga >= 2, "carga " + carga);
        assertEquals(carga, pantalla.m_6262_().getChargeLevel());
        assertTrue(pintar(pantalla, 0, 0).textures().stream().anyMatch(t -> t.m_135815_().endsWith("mesa_catalizador_" + carga + ".png")));
        mc.f_91074_.m_6915_();
    }
}

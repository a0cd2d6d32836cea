/*
 * Draws the cauldron screen from one texture. It draws the background, then a flame when the menu
 * reports heat, then an arrow whose width follows the menu's progress. After that comes the
 * superclass pass and hover text for the flame and arrow areas. Every state it shows is read fresh
 * from CalderoMenu's synced values each frame; the screen stores none of its own.
 */
package com.JaldeTro.screen;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class CalderoScreen extends AbstractContainerScreen<CalderoMenu> {

    private static final ResourceLocation FONDO =
            new ResourceLocation("trotumanmod", "textures/gui/caldero_de_pocimas.png");

    // Posiciones de la flecha y la llama dentro del fondo.
    private static final int FLECHA_X = 101, FLECHA_Y = 26;
    private static final int LLAMA_X = 81, LLAMA_Y = 38;

    public CalderoScreen(CalderoMenu menu, Inventory inv, Component titulo) {
        super(menu, inv, titulo);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float delta) {
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        g.m_280163_(FONDO, x, y, 0.0F, 0.0F, this.f_97726_, this.f_97727_, 256, 256);

        // La llama cuando hay calor.
        if (this.f_97732_.hayCalor()) {
            // Copies the 14 by 14 flame from the texture at u 176, v 17, just below the
            // 17-pixel-tall arrow strip at v 0.
            g.m_280163_(FONDO, x + LLAMA_X, y + LLAMA_Y, 176.0F, 17.0F, 14, 14, 256, 256);
        }

        // La flecha se llena de izquierda a derecha según el progreso (24 px de ancho).
        int px = this.f_97732_.progreso();
        // Integer division maps 0 to 100 onto the 24-pixel arrow. For example, 50 gives 12 px and
        // 4 gives 0 (96/100), so no arrow shows until progress reaches 5.
        int ancho = (px * 24) / 100;
        if (ancho > 0) {
            g.m_280163_(FONDO, x + FLECHA_X, y + FLECHA_Y,
                    176.0F, 0.0F, ancho, 17, 256, 256);
        }

        // Called after the background, flame and arrow so that slots and items are drawn over
        // them.
        super.m_88315_(g, mouseX, mouseY, delta);

        // Tooltips de los dos estados que da el menú.
        int lx = x + LLAMA_X, ly = y + LLAMA_Y;
        // Half-open bounds match the flame box exactly, so the text tracks heat whether or not the
        // flame is currently drawn.
        if (mouseX >= lx && mouseX < lx + 14 && mouseY >= ly && mouseY < ly + 14) {
            g.m_280666_(this.f_96547_, List.of(Component.m_237115_(
                    this.f_97732_.hayCalor() ? "gui.trotumanmod.caldero.con_calor"
                                        : "gui.trotumanmod.caldero.sin_calor")), mouseX, mouseY);
        }
        int fx = x + FLECHA_X, fy = y + FLECHA_Y;
        if (mouseX >= fx && mouseX < fx + 24 && mouseY >= fy && mouseY < fy + 17) {
            g.m_280666_(this.f_96547_, List.of(Component.m_237115_(
                    this.f_97732_.hayReceta() ? "gui.trotumanmod.caldero.receta"
                                          : "gui.trotumanmod.caldero.sin_receta")), mouseX, mouseY);
        }
        this.m_280072_(g, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics g, float pt, int mx, int my) {
        // El fondo ya se dibuja en m_88315_
    }
}

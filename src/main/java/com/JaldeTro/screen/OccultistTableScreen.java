package com.JaldeTro.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Pantalla de la mesa del ocultista: el fondo fijo de 176x166 (cuadrícula 3x3, varita, núcleo de
 * maná y resultado) con los objetos de las ranuras encima, sin títulos, como la dibujaba
 * {@link StationScreens#occultist}.
 */
public class OccultistTableScreen extends AbstractContainerScreen<OccultistTableScreenHandler> {
    // Crafteo del ocultista: fondo fijo, en la carpeta de las mesas de mago
    private static final ResourceLocation FONDO =
            new ResourceLocation("trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_crafteo.png");

    public OccultistTableScreen(OccultistTableScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
        // La textura copia entera esta zona desde su origen.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        // Fondo oscurecido, luego el panel y las ranuras, y el aviso del objeto al final.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, delta);
        this.m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float delta, int mouseX, int mouseY) {
        graphics.m_280163_(FONDO, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, 256, 256);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Sin títulos, como las demás mesas de mago.
    }
}

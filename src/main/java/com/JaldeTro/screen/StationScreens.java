/*
 * Builds the client screens for the three station menus, all sharing one screen class that draws a
 * 176x166 background. Each screen asks a supplier for its texture on every background draw, so the
 * arcane and catalyst screens follow the charge level their handler reads from synced data and
 * change image as the server updates it.
 */
package com.JaldeTro.screen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Pantallas cliente de las tres mesas de mago (fondos propios de 176x166). */
public final class StationScreens {

    private StationScreens() {}

    /**
     * Every station texture is resolved from the same folder in the trotumanmod namespace, so only
     * the file name varies.
     */
    private static ResourceLocation gui(String name) {
        return new ResourceLocation("trotumanmod", "textures/gui/mesa_alquimia_arcana/" + name + ".png");
    }

    // Mesa arcana: cuatro estados segun la carga (umbrales 30 / 60 / 100)
    private static final ResourceLocation[] ARCANE = {
            gui("mesa_alquimia_arcana_0"), gui("mesa_alquimia_arcana_30"),
            gui("mesa_alquimia_arcana_60"), gui("mesa_alquimia_arcana_100") };
    // Catalizador: siete estados segun la carga (0-6)
    private static final ResourceLocation[] CATALYST = {
            gui("mesa_catalizador"), gui("mesa_catalizador_1"),
            gui("mesa_catalizador_2"), gui("mesa_catalizador_3"),
            gui("mesa_catalizador_4"), gui("mesa_catalizador_5"),
            gui("mesa_catalizador_6") };
    // Crafteo del ocultista: fondo fijo
    private static final ResourceLocation OCCULTIST = gui("mesa_crafteo");

    /** Pantalla con fondo dinamico segun un estado reportado por el handler. */
    public static class StationScreen extends AbstractContainerScreen<AbstractContainerMenu> {

        private final Supplier<ResourceLocation> texture;

        /**
         * The player inventory comes from the current client player, and the panel size is set
         * after super so the later background draw uses 176x166.
         */
        StationScreen(AbstractContainerMenu container, Supplier<ResourceLocation> texture) {
            super(container, Minecraft.m_91087_().f_91074_.m_150109_(), Component.m_237113_(""));
            this.texture = texture;
            this.f_97726_ = 176;
            this.f_97727_ = 166;
        }

        @Override
        public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
            // The dimmed background goes first and tooltips last, so tooltips stay on top of the
            // slots.
            m_280273_(g);
            super.m_88315_(g, mouseX, mouseY, partialTicks);
            m_280072_(g, mouseX, mouseY);
        }

        @Override
        protected void m_7286_(GuiGraphics g, float partialTicks, int mouseX, int mouseY) {
            // The supplier is called on each draw, so a new charge value shows on the next frame
            // without rebuilding the screen.
            g.m_280218_(texture.get(), f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        }
    }

    public static StationScreen arcane(ArcaneAlchemyTableScreenHandler handler) {
        return new StationScreen(handler, () -> {
            int c = handler.getChargeLevel();
            // A charge of 45 fails the 100 and 60 tests but passes 30, giving index 1.
            return ARCANE[c >= 100 ? 3 : c >= 60 ? 2 : c >= 30 ? 1 : 0];
        });
    }

    public static StationScreen catalyst(GemCatalystScreenHandler handler) {
        // The clamp keeps the index in range: 9 draws the last image, -2 the first.
        return new StationScreen(handler, () -> CATALYST[Math.max(0, Math.min(6, handler.getChargeLevel()))]);
    }

    public static StationScreen occultist(OccultistTableScreenHandler handler) {
        return new StationScreen(handler, () -> OCCULTIST);
    }
}

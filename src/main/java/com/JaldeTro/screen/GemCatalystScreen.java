/*
 * Draws the catalyst table screen, with a background that switches among seven textures by the
 * charge level the handler reports. The superclass then draws on top of it, and tooltips come
 * last. The background is drawn inside m_88315_ before the superclass call, which is why m_7286_
 * is left empty.
 */
package com.JaldeTro.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class GemCatalystScreen extends AbstractContainerScreen<GemCatalystScreenHandler> {
    private static final ResourceLocation TEXTURE_0 = new ResourceLocation("trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_catalizador.png");
    private static final ResourceLocation TEXTURE_1 = new ResourceLocation("trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_catalizador_1.png");
    private static final ResourceLocation TEXTURE_2 = new ResourceLocation("trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_catalizador_2.png");
    private static final ResourceLocation TEXTURE_3 = new ResourceLocation("trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_catalizador_3.png");
    private static final ResourceLocation TEXTURE_4 = new ResourceLocation("trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_catalizador_4.png");
    private static final ResourceLocation TEXTURE_5 = new ResourceLocation("trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_catalizador_5.png");
    private static final ResourceLocation TEXTURE_6 = new ResourceLocation("trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_catalizador_6.png");
    
    public GemCatalystScreen(GemCatalystScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }
    
    @Override
    protected void m_7856_() {
        super.m_7856_();
        // NO mostrar etiquetas
        this.f_97729_ = -999;  // fuera de pantalla
        this.f_97731_ = -999;  // fuera de pantalla
    }
    
    /**
     * Checks thresholds from highest to lowest, and the first match wins. A charge of 3 returns
     * TEXTURE_3, any charge of 6 or more shares TEXTURE_6, and zero or a negative value falls
     * through to TEXTURE_0.
     */
    private ResourceLocation getTextureForCharge() {
        int charge = this.f_97732_.getChargeLevel();
        if (charge >= 6) return TEXTURE_6;
        if (charge >= 5) return TEXTURE_5;
        if (charge >= 4) return TEXTURE_4;
        if (charge >= 3) return TEXTURE_3;
        if (charge >= 2) return TEXTURE_2;
        if (charge >= 1) return TEXTURE_1;
        return TEXTURE_0;
    }
    
    /**
     * The order of the three calls matters. If the background were drawn after the superclass
     * pass, it would paint over the slots and items.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        renderFondo(graphics);  // PRIMERO el fondo
        super.m_88315_(graphics, mouseX, mouseY, delta);  // LUEGO slots y items
        this.m_280072_(graphics, mouseX, mouseY);  // Tooltips
    }
    
    private void renderFondo(GuiGraphics graphics) {
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        // Uses the top-left origin that centers the panel, as computed above, and takes each
        // texture file as 256 by 256 when mapping the panel-sized region.
        graphics.m_280163_(getTextureForCharge(), x, y, 0, 0, this.f_97726_, this.f_97727_, 256, 256);
    }
    
    @Override
    protected void m_7286_(GuiGraphics graphics, float delta, int mouseX, int mouseY) {
        // Vacío - ya renderizamos todo en render()
    }
}

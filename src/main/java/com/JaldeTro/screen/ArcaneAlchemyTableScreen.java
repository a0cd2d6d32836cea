package com.JaldeTro.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Container screen whose background picks one of four textures by the menu's charge level.
 */
public class ArcaneAlchemyTableScreen extends AbstractContainerScreen<ArcaneAlchemyTableScreenHandler> {

    // Texturas de fundo según nivel de carga
    private static final ResourceLocation TEXTURE_0 = new ResourceLocation(
            "trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_alquimia_arcana_0.png");
    private static final ResourceLocation TEXTURE_30 = new ResourceLocation(
            "trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_alquimia_arcana_30.png");
    private static final ResourceLocation TEXTURE_60 = new ResourceLocation(
            "trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_alquimia_arcana_60.png");
    private static final ResourceLocation TEXTURE_100 = new ResourceLocation(
            "trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_alquimia_arcana_100.png");

    public ArcaneAlchemyTableScreen(ArcaneAlchemyTableScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Removemos os textos "Crafting" e "Inventory" posicionando-os fora do canvas
        this.f_97729_ = -999;
        this.f_97731_ = -999;
    }

    private ResourceLocation getTextureForCharge() {
        // Obter o nivel de carga do handler
        int charge = this.f_97732_.getChargeLevel();

        // Thresholds are checked from highest down, so 100 or more shows TEXTURE_100, 45 falls to
        // TEXTURE_30, and zero or negative charge gets TEXTURE_0.
        if (charge >= 100) return TEXTURE_100;
        if (charge >= 60) return TEXTURE_60;
        if (charge >= 30) return TEXTURE_30;
        return TEXTURE_0;
    }

    /**
     * Order matters: background first so slots and items draw over it, then the parent, then the
     * tooltip so nothing covers it.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        // Chamar nosso metodo para extrair o fundo usando blit
        extractAlchemyBackground(graphics);

        // Renderiza o restante (slots e itens)
        super.m_88315_(graphics, mouseX, mouseY, delta);

        // Renderiza o tooltip por ULTIMO para garantir que esteja sempre por cima de tudo
        m_280072_(graphics, mouseX, mouseY);
    }

    private void extractAlchemyBackground(GuiGraphics graphics) {
        // The texture is chosen again every frame, so a charge change shows without reopening the
        // screen.
        ResourceLocation texture = this.getTextureForCharge();

        // Centres the panel; e.g. a 400-wide screen and a 176-wide image give x = (400 - 176) / 2
        // = 112, with any odd remainder dropped.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // Usando a assinatura do blit com 9 argumentos
        graphics.m_280163_(
                texture,                      // 2. Textura (Identifier)
                x,                            // 3. X na tela
                y,                            // 4. Y na tela
                0.0F,                         // 5. UOffset
                0.0F,                         // 6. VOffset
                this.f_97726_,                // 7. RegionWidth (Largura da GUI)
                this.f_97727_,                // 8. RegionHeight (Altura da GUI)
                256,                          // 9. TextureWidth (Tamanho total do PNG)
                256                           // 10. TextureHeight (Tamanho total do PNG)
        );
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float delta, int mouseX, int mouseY) {
        // Vacío: el fondo ya se pinta en m_88315_
    }
}

package com.JaldeTro.screen;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Container screen whose background picks one of four textures by the menu's charge level.
 */
public class ArcaneAlchemyTableScreen extends AbstractContainerScreen<ArcaneAlchemyTableScreenHandler> {

    // Texturas de fundo según nivel de carga
    private static final Identifier TEXTURE_0 = Identifier.fromNamespaceAndPath(
            "trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_alquimia_arcana_0.png");
    private static final Identifier TEXTURE_30 = Identifier.fromNamespaceAndPath(
            "trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_alquimia_arcana_30.png");
    private static final Identifier TEXTURE_60 = Identifier.fromNamespaceAndPath(
            "trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_alquimia_arcana_60.png");
    private static final Identifier TEXTURE_100 = Identifier.fromNamespaceAndPath(
            "trotumanmod", "textures/gui/mesa_alquimia_arcana/mesa_alquimia_arcana_100.png");

    public ArcaneAlchemyTableScreen(ArcaneAlchemyTableScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void init() {
        super.init();
        // Removemos os textos "Crafting" e "Inventory" posicionando-os fora do canvas
        this.titleLabelY = -999;
        this.inventoryLabelY = -999;
    }

    private Identifier getTextureForCharge() {
        // Obter o nivel de carga do handler
        int charge = this.menu.getChargeLevel();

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
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Chamar nosso metodo para extrair o fundo usando blit
        extractAlchemyBackground(graphics);

        // Renderiza o restante (slots e itens)
        super.extractRenderState(graphics, mouseX, mouseY, delta);

        // Renderiza o tooltip por ULTIMO para garantir que esteja sempre por cima de tudo
        extractTooltip(graphics, mouseX, mouseY);
    }

    private void extractAlchemyBackground(GuiGraphicsExtractor graphics) {
        // The texture is chosen again every frame, so a charge change shows without reopening the
        // screen.
        Identifier texture = this.getTextureForCharge();

        // Centres the panel; e.g. a 400-wide screen and a 176-wide image give x = (400 - 176) / 2
        // = 112, with any odd remainder dropped.
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;

        // Usando a assinatura do blit com 10 argumentos
        graphics.blit(
                RenderPipelines.GUI_TEXTURED, // 1. Pipeline
                texture,                      // 2. Textura (Identifier)
                x,                            // 3. X na tela
                y,                            // 4. Y na tela
                0.0F,                         // 5. UOffset
                0.0F,                         // 6. VOffset
                this.imageWidth,              // 7. RegionWidth (Largura da GUI)
                this.imageHeight,             // 8. RegionHeight (Altura da GUI)
                256,                          // 9. TextureWidth (Tamanho total do PNG)
                256                           // 10. TextureHeight (Tamanho total do PNG)
        );
    }
}

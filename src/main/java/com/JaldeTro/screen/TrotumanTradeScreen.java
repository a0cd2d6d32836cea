/*
 * Draws the trade screen for TrotumanTradeScreenHandler. The handler's trade list is shown in
 * pages of twelve, four columns by three rows, with the selected trade highlighted and its inputs
 * and result previewed above. Arrow clicks change currentPage, which lives only on this screen. A
 * click on a trade updates the handler's selection locally and sends the same index through
 * m_105208_. The grid geometry (GRID_X, GRID_Y, SLOT_SIZE and the four-column split) is recomputed
 * the same way in rendering, tooltips and clicks, so changing it means changing all three.
 */
package com.JaldeTro.screen;

import com.JaldeTro.compat.client.MouseButtonEvent;
import com.JaldeTro.villager.TrotumanTrade;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class TrotumanTradeScreen extends AbstractContainerScreen<TrotumanTradeScreenHandler> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("trotumanmod", "textures/gui/trotuman_trades.png");
    private static final int GRID_X = 12;
    private static final int GRID_Y = 17;
    private static final int SLOT_SIZE = 18;
    private int currentPage = 0;
    /**
     * Twelve per page matches the 4 by 3 grid produced by the % 4 and / 4 split below.
     */
    private static final int TRADES_PER_PAGE = 12;
    
    public TrotumanTradeScreen(TrotumanTradeScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
        // The 176 by 166 panel size centres the panel in m_88315_ and m_6375_ and sets the size of
        // the background blit.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = 1000; 
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        // Top-left corner of the centred panel. For example, a width of 427 and a panel of 176
        // give x = 251 / 2 = 125 after integer division.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        
        // 1. Dibujar fondo
        graphics.m_280163_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_, 256, 256);
        
        // 2. Renderizar matriz de trades (Ofertas)
        renderTradeList(graphics, x, y);
        
        // 3. Renderizar items de la oferta seleccionada en la parte superior
        renderGhostItems(graphics, x, y);
        
        // 4. Renderizar controles de paginación
        renderPagination(graphics, x, y, mouseX, mouseY);
        
        // The custom layers are drawn before the super call. Tooltips come after everything else
        // so nothing is painted over them.
        super.m_88315_(graphics, mouseX, mouseY, delta);
        this.m_280072_(graphics, mouseX, mouseY);
        
        // Tooltips finales
        renderTooltips(graphics, mouseX, mouseY, x, y);
    }

    private void renderTradeList(GuiGraphics graphics, int x, int y) {
        List<TrotumanTrade> trades = this.f_97732_.getAvailableTrades();
        // Only the current page's slice is drawn. With 25 trades, page 1 covers indices 12 to 23,
        // and page 2 covers only index 24 because the end is clamped to the list size.
        int startIndex = currentPage * TRADES_PER_PAGE;
        int endIndex = Math.min(startIndex + TRADES_PER_PAGE, trades.size());
        
        for (int i = startIndex; i < endIndex; i++) {
            int indexOnPage = i - startIndex;
            int col = indexOnPage % 4;
            int row = indexOnPage / 4;
            
            // For example, index 13 on page 1 is position 1, which is column 1, row 0, drawn at x
            // + 30, y + 17.
            int ix = x + GRID_X + (col * SLOT_SIZE);
            int iy = y + GRID_Y + (row * SLOT_SIZE);
            
            graphics.m_280480_(trades.get(i).result(), ix, iy);
            graphics.m_280370_(this.f_96547_, trades.get(i).result(), ix, iy);
            
            // Resaltado si está seleccionado
            if (i == this.f_97732_.getSelectedTradeIndex()) {
                // A translucent square over the 16 by 16 icon. The selection index is global, so
                // the highlight only shows on the page that holds it.
                graphics.m_280509_(ix, iy, ix + 16, iy + 16, 0x40FFFFFF);
            }
        }
    }

    private void renderPagination(GuiGraphics graphics, int x, int y, int mouseX, int mouseY) {
        List<TrotumanTrade> trades = this.f_97732_.getAvailableTrades();
        // Pagination appears only with more than twelve trades. totalPages rounds up, so 25 trades
        // give 3 pages and "1/3" on the first.
        if (trades.size() > TRADES_PER_PAGE) {
            int totalPages = (int) Math.ceil(trades.size() / (double) TRADES_PER_PAGE);
            String pageText = (currentPage + 1) + "/" + totalPages;
            graphics.m_280056_(this.f_96547_, pageText, x + 38, y + 71, 0xFF404040, false);
            
            if (currentPage > 0) {
                // These inclusive arrow hit boxes (x + 15 to 25 and x + 65 to 75, y + 68 to 78)
                // must match the ones tested in m_6375_.
                boolean hovered = mouseX >= x + 15 && mouseX <= x + 25 && mouseY >= y + 68 && mouseY <= y + 78;
                int color = hovered ? 0xFFFFFFFF : 0xFF404040;
                graphics.m_280056_(this.f_96547_, "<", x + 15, y + 71, color, false);
            }
            
            if (currentPage < totalPages - 1) {
                boolean hovered = mouseX >= x + 65 && mouseX <= x + 75 && mouseY >= y + 68 && mouseY <= y + 78;
                int color = hovered ? 0xFFFFFFFF : 0xFF404040;
                graphics.m_280056_(this.f_96547_, ">", x + 65, y + 71, color, false);
            }
        }
    }

    private void renderGhostItems(GuiGraphics graphics, int x, int y) {
        TrotumanTrade selected = this.f_97732_.getSelectedTrade();
        if (selected != null) {
            // Coordenadas de la cuadrícula de inputs/result en la textura
            int previewY = 11; 
            // Preview columns are input1 at 90, input2 at 105 and result at 145, all at y 11.
            // renderTooltips repeats the same offsets.
            int input1X = 90;
            int input2X = input1X + 15;
            int resultX = input2X + 15 + 25;
            
            // Empty stacks are skipped, so a trade without a second input leaves that preview spot
            // blank.
            if (!selected.input1().m_41619_()) {
                graphics.m_280480_(selected.input1(), x + input1X, y + previewY);
                graphics.m_280370_(this.f_96547_, selected.input1(), x + input1X, y + previewY);
            }
            if (!selected.input2().m_41619_()) {
                graphics.m_280480_(selected.input2(), x + input2X, y + previewY);
                graphics.m_280370_(this.f_96547_, selected.input2(), x + input2X, y + previewY);
            }
            if (!selected.result().m_41619_()) {
                graphics.m_280480_(selected.result(), x + resultX, y + previewY);
                graphics.m_280370_(this.f_96547_, selected.result(), x + resultX, y + previewY);
            }
        }
    }

    private void renderTooltips(GuiGraphics graphics, int mouseX, int mouseY, int x, int y) {
        List<TrotumanTrade> trades = this.f_97732_.getAvailableTrades();
        int startIndex = currentPage * TRADES_PER_PAGE;
        int endIndex = Math.min(startIndex + TRADES_PER_PAGE, trades.size());
        
        // Grid icons are tested first, and the first hit returns, so at most one tooltip is drawn.
        // Hit boxes span 16 pixels with the right and bottom edges excluded.
        for (int i = startIndex; i < endIndex; i++) {
            int indexOnPage = i - startIndex;
            int col = indexOnPage % 4;
            int row = indexOnPage / 4;
            int ix = x + GRID_X + (col * SLOT_SIZE);
            int iy = y + GRID_Y + (row * SLOT_SIZE);
            if (mouseX >= ix && mouseX < ix + 16 && mouseY >= iy && mouseY < iy + 16) {
                graphics.m_280153_(this.f_96547_, trades.get(i).result(), mouseX, mouseY);
                return;
            }
        }
        
        // Preview tooltips are only considered when the cursor is over no grid icon.
        TrotumanTrade selected = this.f_97732_.getSelectedTrade();
        if (selected != null) {
            int previewY = y + 11;
            int input1X = x + 90;
            int input2X = input1X + 15;
            int resultX = input2X + 15 + 25;
            
            if (!selected.input1().m_41619_() && mouseX >= input1X && mouseX < input1X + 16 && mouseY >= previewY && mouseY < previewY + 16) {
                graphics.m_280153_(this.f_96547_, selected.input1(), mouseX, mouseY);
                return;
            }
            if (!selected.input2().m_41619_() && mouseX >= input2X && mouseX < input2X + 16 && mouseY >= previewY && mouseY < previewY + 16) {
                graphics.m_280153_(this.f_96547_, selected.input2(), mouseX, mouseY);
                return;
            }
            if (!selected.result().m_41619_() && mouseX >= resultX && mouseX < resultX + 16 && mouseY >= previewY && mouseY < previewY + 16) {
                graphics.m_280153_(this.f_96547_, selected.result(), mouseX, mouseY);
                return;
            }
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        MouseButtonEvent event = new MouseButtonEvent(mouseX, mouseY, button);
        boolean doubleClick = false;
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        
        List<TrotumanTrade> trades = this.f_97732_.getAvailableTrades();
        // Arrow clicks are checked before the grid and consume the click. They only change
        // currentPage; nothing reaches the handler.
        if (trades.size() > TRADES_PER_PAGE) {
            int totalPages = (int) Math.ceil(trades.size() / (double) TRADES_PER_PAGE);
            if (currentPage > 0 && event.x() >= x + 15 && event.x() <= x + 25 && event.y() >= y + 68 && event.y() <= y + 78) { currentPage--; return true; }
            if (currentPage < totalPages - 1 && event.x() >= x + 65 && event.x() <= x + 75 && event.y() >= y + 68 && event.y() <= y + 78) { currentPage++; return true; }
        }
        
        int startIndex = currentPage * TRADES_PER_PAGE;
        int endIndex = Math.min(startIndex + TRADES_PER_PAGE, trades.size());
        for (int i = startIndex; i < endIndex; i++) {
            int indexOnPage = i - startIndex;
            int col = indexOnPage % 4;
            int row = indexOnPage / 4;
            int ix = x + GRID_X + (col * SLOT_SIZE);
            int iy = y + GRID_Y + (row * SLOT_SIZE);
            // A hit sets the selection here at once and forwards i, the global index rather than
            // the position on the page, together with the menu id. The handler's m_6366_
            // range-checks that id.
            if (event.x() >= ix && event.x() <= ix + 16 && event.y() >= iy && event.y() <= iy + 16) {
                this.f_97732_.updateSelectedTrade(i);
                if (this.f_96541_ != null && this.f_96541_.f_91072_ != null) {
                    this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, i);
                }
                return true;
            }
        }
        
        // Clicks that miss the arrows and the grid fall through to the default handling, which
        // covers the real slots.
        return super.m_6375_(event.x(), event.y(), event.button());
    }
    
    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
    }
}

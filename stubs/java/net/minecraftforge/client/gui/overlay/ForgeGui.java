// Stand-in for Forge's ForgeGui: Forge's in-game HUD, which draws every overlay of GuiOverlayManager in order.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

public class ForgeGui extends Gui {
    public ForgeGui(Minecraft minecraft) {
        super(minecraft);
    }

    /** render: each overlay with the GUI's scaled size. */
    @Override
    public void m_280421_(GuiGraphics graphics, float partialTick) {
        for (NamedGuiOverlay overlay : GuiOverlayManager.getOverlays()) {
            overlay.overlay().render(this, graphics, partialTick, graphics.m_280182_(), graphics.m_280206_());
        }
    }
}

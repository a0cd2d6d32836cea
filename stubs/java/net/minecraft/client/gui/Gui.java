// Stand-in for Minecraft's Gui: the in-game HUD; the vanilla HUD draws nothing here (a loader's subclass runs the mods' overlays).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
    /** minecraft */
    protected final Minecraft f_92986_;

    public Gui(Minecraft minecraft) {
        this.f_92986_ = minecraft;
    }

    /** render: the HUD for one frame. */
    public void m_280421_(GuiGraphics graphics, float partialTick) {
    }
}

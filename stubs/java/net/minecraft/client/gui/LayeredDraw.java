// Stand-in for Minecraft's LayeredDraw (1.20.5+): the HUD as layers drawn in order; here only its Layer type.
package net.minecraft.client.gui;

public class LayeredDraw {
    /** One HUD layer, in its 1.20.5 form: drawn with the frame's partial tick. */
    @FunctionalInterface
    public interface Layer {
        void render(GuiGraphics guiGraphics, float partialTick);
    }
}

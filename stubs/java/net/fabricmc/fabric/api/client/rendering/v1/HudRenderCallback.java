// Stand-in for Fabric API's HudRenderCallback: drawn after the vanilla HUD each frame.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.GuiGraphics;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (drawContext, tickDelta) -> {
        for (HudRenderCallback l : listeners) l.onHudRender(drawContext, tickDelta);
    });

    void onHudRender(GuiGraphics drawContext, float tickDelta);
}

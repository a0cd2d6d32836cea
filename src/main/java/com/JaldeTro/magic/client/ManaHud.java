package com.JaldeTro.magic.client;

import net.minecraft.client.gui.GuiGraphics;

/**
 * Its render draws nothing for any arguments.
 */
public final class ManaHud {
    private ManaHud() {}

    public static void render(GuiGraphics graphics, float deltaTracker) {
        // Sin uso: el maná se muestra en el panel de la varita (HechizoHud).
    }
}

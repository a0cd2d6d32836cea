// Stand-in for Minecraft's GuiGraphics: only the members the mod calls.
package net.minecraft.client.gui;

public class GuiGraphics {
}

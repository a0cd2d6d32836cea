// Stand-in for Minecraft's Screen: only the members the mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class Screen implements Renderable, GuiEventListener {
}

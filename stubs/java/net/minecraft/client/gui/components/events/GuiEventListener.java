// Stand-in for Minecraft's GuiEventListener: only the members the mod calls.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}

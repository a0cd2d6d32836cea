// Stand-in for Minecraft's Renderable: only the members the mod calls.
package net.minecraft.client.gui.components;

public interface Renderable {
}

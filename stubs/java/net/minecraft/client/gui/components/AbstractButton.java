// Stand-in for Minecraft's AbstractButton: only the members the mod calls.
package net.minecraft.client.gui.components;

public abstract class AbstractButton extends AbstractWidget {
}

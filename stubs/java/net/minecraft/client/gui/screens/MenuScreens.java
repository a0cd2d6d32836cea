// Stand-in for Minecraft's MenuScreens: only the members the mod calls.
package net.minecraft.client.gui.screens;

public class MenuScreens {
}

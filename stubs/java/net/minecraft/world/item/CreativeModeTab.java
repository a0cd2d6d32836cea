// Stand-in for Minecraft's CreativeModeTab: only the members the mod calls.
package net.minecraft.world.item;

public class CreativeModeTab {
}

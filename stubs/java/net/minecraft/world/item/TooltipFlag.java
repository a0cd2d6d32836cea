// Stand-in for Minecraft's TooltipFlag: the tooltip kind (normal or advanced) handed to appendHoverText; the stand-in builds no tooltips, so it declares nothing.
package net.minecraft.world.item;

public interface TooltipFlag {
}

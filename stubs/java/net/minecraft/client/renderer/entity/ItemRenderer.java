// Stand-in for Minecraft's ItemRenderer: only the members the mod calls.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}

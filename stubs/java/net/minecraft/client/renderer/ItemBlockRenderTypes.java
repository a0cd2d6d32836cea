// Stand-in for Minecraft's ItemBlockRenderTypes: only the members the mod calls.
package net.minecraft.client.renderer;

public class ItemBlockRenderTypes {
}

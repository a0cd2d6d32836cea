// Stand-in for Minecraft's BlockRenderDispatcher: only the members the mod calls.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}

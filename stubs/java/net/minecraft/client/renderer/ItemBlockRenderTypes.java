// Stand-in for Minecraft's ItemBlockRenderTypes: the render layer each block is drawn in (solid unless set).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    /** TYPE_BY_BLOCK (Mojang name; only the stand-in reads it) */
    private static final Map<Block, RenderType> TYPE_BY_BLOCK = new HashMap<>();

    /** setRenderLayer (Forge's name) */
    public static void setRenderLayer(Block block, RenderType type) {
        TYPE_BY_BLOCK.put(block, type);
    }
}

// Stand-in for Fabric API's BlockRenderLayerMap: the render layer of a block (into ItemBlockRenderTypes).
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;

public interface BlockRenderLayerMap {
    BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap() { };

    default void putBlock(Block block, RenderType renderLayer) {
        ItemBlockRenderTypes.setRenderLayer(block, renderLayer);
    }
}

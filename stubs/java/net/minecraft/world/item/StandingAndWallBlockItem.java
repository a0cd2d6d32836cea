// Stand-in for Minecraft's StandingAndWallBlockItem: a block item with a standing and a wall form.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    private final Block wallBlock;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Item.Properties properties, Direction attachmentDirection) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
        Item.f_41373_.put(wallBlock, this);
    }

    /** getPlacementState: the wall form where it can hang (on a side face), else the standing form. */
    @Override
    protected BlockState m_5965_(BlockPlaceContext context) {
        BlockState wall = wallBlock.m_5573_(context);
        return wall != null ? wall : super.m_5965_(context);
    }
}

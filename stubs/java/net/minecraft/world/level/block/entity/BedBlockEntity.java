// Stand-in for Minecraft's BedBlockEntity: holds the colour of a bed.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockState;

public class BedBlockEntity extends BlockEntity {
    private final DyeColor color;

    public BedBlockEntity(BlockPos pos, BlockState state, DyeColor color) {
        super(BlockEntityType.f_58940_, pos, state);
        this.color = color;
    }
}

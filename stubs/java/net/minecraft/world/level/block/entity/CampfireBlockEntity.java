// Stand-in for Minecraft's CampfireBlockEntity: the block entity of a campfire (nothing is cooked here).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CampfireBlockEntity extends BlockEntity {
    public CampfireBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58911_, pos, state);
    }
}

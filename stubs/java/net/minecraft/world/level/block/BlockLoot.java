// Stand-in helper (not a Minecraft class): a broken block's drops, read from its loot table "<namespace>:blocks/<path>".
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

final class BlockLoot {
    private BlockLoot() {
    }

    /** PENDING: the loot tables are not in the stand-in yet, so nothing drops. */
    static List<ItemStack> drops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity breaker, ItemStack tool) {
        return List.of();
    }
}

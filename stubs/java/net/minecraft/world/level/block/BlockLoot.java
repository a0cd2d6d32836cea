// Stand-in helper (not a Minecraft class): a broken block's drops, rolled from its loot table "<namespace>:blocks/<path>".
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

final class BlockLoot {
    private BlockLoot() {
    }

    /** The block's loot table rolled once; a block with no table (or no server) drops nothing, as in the game. */
    static List<ItemStack> drops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity breaker, ItemStack tool) {
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
        if (id == null || level.m_7654_() == null) return List.of();
        ResourceLocation table = new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
        return level.m_7654_().m_278653_().m_278676_(table).m_287195_(new LootParams.Builder(level).m_287235_());
    }
}

// Stand-in helper (not a Minecraft class): a broken block's drops, its loot table "<namespace>:blocks/<path>" rolled with the state, tool and breaker.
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
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

final class BlockLoot {
    private BlockLoot() {
    }

    /** The block's loot table rolled once; a block with no table (or no server) drops nothing, as in the game. */
    static List<ItemStack> drops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity breaker, ItemStack tool) {
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
        if (id == null || level.m_7654_() == null) return List.of();
        ResourceLocation table = new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
        LootParams params = new LootParams.Builder(level)
                .withOptionalParameter(LootContextParams.f_81461_, state)
                .withOptionalParameter(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                .withOptionalParameter(LootContextParams.f_81463_, tool == null ? ItemStack.f_41583_ : tool)
                .withOptionalParameter(LootContextParams.f_81455_, breaker)
                .withOptionalParameter(LootContextParams.f_81462_, blockEntity)
                .m_287235_();
        return level.m_7654_().m_278653_().m_278676_(table).m_287195_(params);
    }
}

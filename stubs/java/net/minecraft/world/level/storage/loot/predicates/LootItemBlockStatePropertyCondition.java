// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: holds when the broken block is this block with these property values.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Map;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

/**
 * @param block the block the broken state must be
 * @param properties the property values it must have (null: any)
 */
public record LootItemBlockStatePropertyCondition(Block block, StatePropertiesPredicate properties) implements LootItemCondition {
    @Override
    public boolean test(LootContext context) {
        BlockState state = context.getParamOrNull(LootContextParams.f_81461_);
        return state != null && state.m_60734_() == block && (properties == null || properties.m_67667_(state));
    }

    /** hasBlockStateProperties */
    public static Builder m_81769_(Block block) { return new Builder(block); }

    /** LootItemBlockStatePropertyCondition.Builder */
    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate properties = new StatePropertiesPredicate(Map.of());

        public Builder(Block block) { this.block = block; }

        /** setProperties */
        public Builder m_81784_(StatePropertiesPredicate.Builder properties) {
            this.properties = properties.m_67706_();
            return this;
        }

        @Override
        public LootItemCondition m_6409_() { return new LootItemBlockStatePropertyCondition(block, properties); }
    }
}

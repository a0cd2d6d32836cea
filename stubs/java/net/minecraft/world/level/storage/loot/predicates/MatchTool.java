// Stand-in for Minecraft's MatchTool: holds when the tool the loot was got with matches an item predicate.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public record MatchTool(ItemPredicate predicate) implements LootItemCondition {
    @Override
    public boolean test(LootContext context) {
        ItemStack tool = context.getParamOrNull(LootContextParams.f_81463_);
        return tool != null && predicate.m_45049_(tool);
    }

    /** toolMatches */
    public static LootItemCondition.Builder m_81997_(ItemPredicate.Builder predicate) {
        ItemPredicate built = predicate.build();
        return () -> new MatchTool(built);
    }
}

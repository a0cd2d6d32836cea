// Stand-in for Minecraft's ApplyBonusCount: raises the count by the tool's enchantment level; the stand-in's loot params carry no tool, so the level is 0 and the count stays.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class ApplyBonusCount extends LootItemConditionalFunction {
    ApplyBonusCount(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected ItemStack m_7372_(ItemStack stack, LootContext context) { return stack; }
}

// Stand-in for Minecraft's LootItemConditionalFunction: a loot function that runs only when its conditions pass.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    protected final LootItemCondition[] f_80675_;

    protected LootItemConditionalFunction(LootItemCondition[] conditions) { this.f_80675_ = conditions; }

    @Override
    public final ItemStack apply(ItemStack stack, LootContext context) {
        for (LootItemCondition c : f_80675_) if (!c.test(context)) return stack;
        return m_7372_(stack, context);
    }

    /** run */
    protected abstract ItemStack m_7372_(ItemStack stack, LootContext context);
}

// Stand-in for Minecraft's ApplyExplosionDecay: each item of the stack survives an explosion with chance 1/radius (all, when none broke the block).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class ApplyExplosionDecay extends LootItemConditionalFunction {
    ApplyExplosionDecay(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected ItemStack m_7372_(ItemStack stack, LootContext context) {
        Float radius = context.getParamOrNull(LootContextParams.f_81464_);
        if (radius == null) return stack;
        int kept = 0;
        for (int i = 0; i < stack.m_41613_(); i++) if (context.m_230907_().m_188501_() <= 1.0F / radius) kept++;
        stack.m_41764_(kept);
        return stack;
    }

    /** explosionDecay */
    public static LootItemConditionalFunction.Builder<?> m_80037_() { return m_80683_(ApplyExplosionDecay::new); }
}

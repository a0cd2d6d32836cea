// Stand-in for Minecraft's SetItemCountFunction: sets the stack's count to a rolled number.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction extends LootItemConditionalFunction {
    private final NumberProvider value;

    SetItemCountFunction(LootItemCondition[] conditions, NumberProvider value) {
        super(conditions);
        this.value = value;
    }

    /** setCount */
    public static LootItemFunction.Builder m_165412_(NumberProvider value) {
        return () -> new SetItemCountFunction(new LootItemCondition[0], value);
    }

    @Override
    protected ItemStack m_7372_(ItemStack stack, LootContext context) {
        stack.m_41764_(value.m_142683_(context));
        return stack;
    }
}

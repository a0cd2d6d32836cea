// Stand-in for Minecraft's SetItemCountFunction: sets the stack's count to a rolled number (or adds it).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction extends LootItemConditionalFunction {
    private final NumberProvider value;
    private final boolean add;

    SetItemCountFunction(LootItemCondition[] conditions, NumberProvider value, boolean add) {
        super(conditions);
        this.value = value;
        this.add = add;
    }

    /** The rolled number. */
    public NumberProvider value() { return value; }

    /** Whether the number is added to the count instead of replacing it. */
    public boolean add() { return add; }

    /** setCount */
    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider value) { return m_165414_(value, false); }

    /** setCount(value, add) */
    public static LootItemConditionalFunction.Builder<?> m_165414_(NumberProvider value, boolean add) {
        return m_80683_(conditions -> new SetItemCountFunction(conditions, value, add));
    }

    @Override
    protected ItemStack m_7372_(ItemStack stack, LootContext context) {
        int n = value.m_142683_(context);
        stack.m_41764_(add ? stack.m_41613_() + n : n);
        return stack;
    }
}

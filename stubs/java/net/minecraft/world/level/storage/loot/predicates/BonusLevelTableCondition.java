// Stand-in for Minecraft's BonusLevelTableCondition: holds with the chance listed for the tool's level of an enchantment.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public record BonusLevelTableCondition(Enchantment enchantment, float[] values) implements LootItemCondition {
    @Override
    public boolean test(LootContext context) {
        ItemStack tool = context.getParamOrNull(LootContextParams.f_81463_);
        int level = tool == null ? 0 : EnchantmentHelper.m_44843_(enchantment, tool);
        return context.m_230907_().m_188501_() < values[Math.min(level, values.length - 1)];
    }

    /** bonusLevelFlatChance */
    public static LootItemCondition.Builder m_81517_(Enchantment enchantment, float... chances) {
        return () -> new BonusLevelTableCondition(enchantment, chances);
    }
}

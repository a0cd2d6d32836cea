// Stand-in for Minecraft's ApplyBonusCount: raises the count by a formula of the tool's level of an enchantment (fortune).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class ApplyBonusCount extends LootItemConditionalFunction {
    private final Enchantment enchantment;
    private final Formula formula;

    ApplyBonusCount(LootItemCondition[] conditions, Enchantment enchantment, Formula formula) {
        super(conditions);
        this.enchantment = enchantment;
        this.formula = formula;
    }

    /** The enchantment whose level counts. */
    public Enchantment enchantment() { return enchantment; }

    /** The formula, with its parameters. */
    public Formula formula() { return formula; }

    @Override
    protected ItemStack m_7372_(ItemStack stack, LootContext context) {
        ItemStack tool = context.getParamOrNull(LootContextParams.f_81463_);
        int level = tool == null ? 0 : EnchantmentHelper.m_44843_(enchantment, tool);
        stack.m_41764_(formula.calculate(context.m_230907_(), stack.m_41613_(), level));
        return stack;
    }

    /** addOreBonusCount: the count times (1 + a random 0..level), more often 1 */
    public static LootItemConditionalFunction.Builder<?> m_79915_(Enchantment enchantment) {
        return m_80683_(c -> new ApplyBonusCount(c, enchantment, new Formula("minecraft:ore_drops", 0, 0.0F)));
    }

    /** addBonusBinomialDistributionCount (Mojang name; only the stand-in calls it): level + extra tries, each adding one with the probability */
    public static LootItemConditionalFunction.Builder<?> addBonusBinomialDistributionCount(Enchantment enchantment, float probability, int extra) {
        return m_80683_(c -> new ApplyBonusCount(c, enchantment, new Formula("minecraft:binomial_with_bonus_count", extra, probability)));
    }

    /** addUniformBonusCount(enchantment, multiplier) (Mojang name; only the stand-in calls it): adds 0..multiplier*level */
    public static LootItemConditionalFunction.Builder<?> addUniformBonusCount(Enchantment enchantment, int multiplier) {
        return m_80683_(c -> new ApplyBonusCount(c, enchantment, new Formula("minecraft:uniform_bonus_count", multiplier, 0.0F)));
    }

    /**
     * A bonus formula as written in data: its name and its parameters (extra tries or multiplier, probability).
     */
    public record Formula(String name, int extra, float probability) {
        int calculate(RandomSource random, int count, int level) {
            switch (name) {
                case "minecraft:ore_drops" -> {
                    if (level <= 0) return count;
                    int bonus = random.m_188503_(level + 2) - 1;
                    return count * (Math.max(bonus, 0) + 1);
                }
                case "minecraft:binomial_with_bonus_count" -> {
                    for (int i = 0; i < level + extra; i++) if (random.m_188501_() < probability) count++;
                    return count;
                }
                case "minecraft:uniform_bonus_count" -> {
                    return level > 0 ? count + random.m_188503_(extra * level + 1) : count;
                }
                default -> throw new IllegalArgumentException("Unknown bonus formula " + name);
            }
        }
    }
}

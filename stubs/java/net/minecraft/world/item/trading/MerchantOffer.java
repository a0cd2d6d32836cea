// Stand-in for Minecraft's MerchantOffer: one trade (what the merchant asks and gives, how often, for how much xp).
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

/**
 * One trade's costs, result, use cap, xp and multiplier; it counts no uses, unlike the game's.
 */
public class MerchantOffer {
    private final ItemStack baseCostA;
    private final ItemStack costB;
    private final ItemStack result;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;

    public MerchantOffer(ItemStack costA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(costA, ItemStack.f_41583_, result, maxUses, xp, priceMultiplier);
    }

    public MerchantOffer(ItemStack costA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = costA;
        this.costB = costB;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    /** getBaseCostA */
    public ItemStack m_45352_() { return this.baseCostA; }

    /** getResult */
    public ItemStack m_45368_() { return this.result; }
}

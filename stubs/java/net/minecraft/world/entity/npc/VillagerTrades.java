// Stand-in for Minecraft's VillagerTrades: the trade-listing factory type (vanilla's own trade tables are not kept).
package net.minecraft.world.entity.npc;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    /** ItemListing: makes one offer for a trader. */
    public interface ItemListing {
        /** getOffer */
        MerchantOffer m_213663_(Entity trader, RandomSource random);
    }
}

// Stand-in for Minecraft's AbstractVillager: an ageable trader mob whose offers are built on first request.
package net.minecraft.world.entity.npc;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob implements Npc, Merchant {
    /** offers: null until first asked for. */
    protected MerchantOffers f_35261_;

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }

    /** getOffers: built by updateTrades the first time. */
    @Override
    public MerchantOffers m_6616_() {
        if (this.f_35261_ == null) {
            this.f_35261_ = new MerchantOffers();
            this.m_7604_();
        }
        return this.f_35261_;
    }

    /** updateTrades */
    protected abstract void m_7604_();

    /** addOffersFromItemListings: the offers of up to max listings, picked at random (all of them when there are no more). */
    protected void m_35277_(MerchantOffers offers, VillagerTrades.ItemListing[] listings, int max) {
        Set<Integer> picked = new LinkedHashSet<>();
        if (listings.length > max) {
            while (picked.size() < max) picked.add(this.f_19796_.m_188503_(listings.length));
        } else {
            for (int i = 0; i < listings.length; i++) picked.add(i);
        }
        for (int i : picked) {
            MerchantOffer offer = listings[i].m_213663_(this, this.f_19796_);
            if (offer != null) offers.add(offer);
        }
    }
}

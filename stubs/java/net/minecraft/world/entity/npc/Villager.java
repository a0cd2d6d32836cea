// Stand-in for Minecraft's Villager: a trader whose profession and level pick its offers from VillagerTrades (no brain, gossip or job-site search).
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager {
    private VillagerData villagerData = new VillagerData(VillagerProfession.f_35585_, 1);

    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_35503_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5D).m_22268_(Attributes.f_22277_, 48.0D);
    }

    /** getVillagerData */
    public VillagerData m_7141_() { return this.villagerData; }

    /** setVillagerData */
    public void m_34375_(VillagerData data) { this.villagerData = data; }

    /** updateTrades: two offers drawn from the trade lists of the villager's profession at its level. */
    @Override
    protected void m_7604_() {
        Int2ObjectMap<VillagerTrades.ItemListing[]> byLevel = VillagerTrades.f_35627_.get(this.villagerData.m_35571_());
        if (byLevel != null && !byLevel.isEmpty()) {
            VillagerTrades.ItemListing[] listings = byLevel.get(this.villagerData.m_35576_());
            if (listings != null) {
                this.m_35277_(this.m_6616_(), listings, 2);
            }
        }
    }

    /** getBreedOffspring: a new villager without a profession. */
    @Override
    public Villager m_142606_(ServerLevel level, AgeableMob partner) {
        return EntityType.f_20492_.m_20615_(level);
    }
}

/*
 * A chicken that, on a random timer, drops a stack chosen by a weighted roll. m_6785_ returns
 * false for every distance, and m_6043_ returns without acting.
 */
package com.JaldeTro.entity.custom.Animales;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class diamon_chicken extends Chicken {
    private static final int DIAMOND_PROB = 30;
    private static final int IRON_INGOT_PROB = 30;
    private static final int GOLD_INGOT_PROB = 10;
    private static final int IRON_NUGGET_PROB = 8;

    private static final int DOUBLE_IRON_CHANCE = 10;
    private static final int DOUBLE_DIAMOND_CHANCE = 5;
    private static final int MULTI_NUGGET_CHANCE = 50;
    /**
     * Ticks until the next drop, decremented in m_8107_. It is drawn as m_188503_(8000) plus 4000,
     * both here and after each drop.
     */
    private int layTime = this.f_19796_.m_188503_(8000) + 4000;

    public diamon_chicken(EntityType<? extends Chicken> type, Level world) {
        super(type, world);
        this.f_28232_ = true;
        m_21530_();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
    }

    @Override
    public void m_8107_() {
        this.f_28232_ = true;
        super.m_8107_();

        // Counting happens only when m_5776_ and m_6162_ are both false; otherwise the timer is
        // frozen.
        if (!m_9236_().m_5776_() && !m_6162_()) {
            --layTime;
            if (layTime <= 0) {
                if (m_9236_() instanceof ServerLevel serverLevel) {
                    layMineral(serverLevel);
                }

                // The timer is redrawn even when the level isn't a ServerLevel, so the countdown
                // always restarts after reaching zero.
                layTime = f_19796_.m_188503_(8000) + 4000;
            }
        }
    }

    private void layMineral(ServerLevel serverLevel) {
        var random = this.f_19796_;
        // The bands are cumulative. Rolls 1-30 give Items.f_42415_, 31-60 give Items.f_42416_,
        // 61-70 give one Items.f_42417_, 71-78 give Items.f_42749_, and anything above 78 gives
        // nothing. For example, 65 exceeds 60 but not 70, so it drops one Items.f_42417_.
        int chance = random.m_188503_(100) + 1;
        int count = 1;

        if (chance <= DIAMOND_PROB) {
            if (random.m_188503_(100) < DOUBLE_DIAMOND_CHANCE) {
                count = 2;
            }
            this.m_19983_(new ItemStack(Items.f_42415_, count));

        } else if (chance <= DIAMOND_PROB + IRON_INGOT_PROB) {
            if (random.m_188503_(100) < DOUBLE_IRON_CHANCE) {
                count = 2;
            }
            this.m_19983_(new ItemStack(Items.f_42416_, count));

        } else if (chance <= DIAMOND_PROB + IRON_INGOT_PROB + GOLD_INGOT_PROB) {
            this.m_19983_(new ItemStack(Items.f_42417_, 1));

        } else if (chance <= DIAMOND_PROB + IRON_INGOT_PROB + GOLD_INGOT_PROB + IRON_NUGGET_PROB) {
            // Half the inner rolls give a stack of m_188503_(7) + 2 pieces; the rest give one
            // piece.
            if (random.m_188503_(100) < MULTI_NUGGET_CHANCE) {
                count = random.m_188503_(7) + 2;
            } else {
                count = 1;
            }
            this.m_19983_(new ItemStack(Items.f_42749_, count));
        }
    }

    public static AttributeSupplier.Builder m_28263_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 4.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 42.0D);
    }

    @Override
    public boolean m_6785_(double distanceSquared){
        return false;
    }

    @Override
    public void m_6043_() {
        if (m_21532_())
            return;
    }
}

// Stand-in for Minecraft's RangedBowAttackGoal: a bow holder closes in, draws for a second and shoots, then waits its interval.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.BowItem;

public class RangedBowAttackGoal<T extends Monster & RangedAttackMob> extends Goal {
    private final T mob;
    private final double speedModifier;
    private int attackIntervalMin;
    private final float attackRadiusSqr;
    private int attackTime = -1;
    private int seeTime;

    public RangedBowAttackGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_5448_() != null && this.isHoldingBow();
    }

    protected boolean isHoldingBow() {
        return this.mob.m_21205_().m_41720_() instanceof BowItem || this.mob.m_21206_().m_41720_() instanceof BowItem;
    }

    @Override
    public boolean m_8045_() {
        return (this.m_8036_() || !this.mob.m_21573_().m_26571_()) && this.isHoldingBow();
    }

    @Override
    public void m_8056_() {
        this.mob.m_21561_(true);
    }

    @Override
    public void m_8041_() {
        this.mob.m_21561_(false);
        this.seeTime = 0;
        this.attackTime = -1;
        this.mob.m_5810_();
    }

    @Override
    public boolean m_183429_() { return true; }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) return;
        double dist = this.mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        boolean canSee = this.mob.m_21574_().m_148306_(target);
        boolean sawBefore = this.seeTime > 0;
        if (canSee != sawBefore) this.seeTime = 0;
        if (canSee) ++this.seeTime;
        else --this.seeTime;
        // When close and in sight, the mob just stands still; Minecraft's goal instead strafes
        // around the target, stepping back when too close and forward when too far.
        if (dist <= (double) this.attackRadiusSqr && this.seeTime >= 20) {
            this.mob.m_21573_().m_26573_();
        } else {
            this.mob.m_21573_().m_5624_(target, this.speedModifier);
        }
        this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (this.mob.m_6117_()) {
            if (!canSee && this.seeTime < -60) {
                this.mob.m_5810_();
            } else if (canSee) {
                int drawn = this.mob.m_21252_();
                if (drawn >= 20) {
                    this.mob.m_5810_();
                    float f = (float) drawn / 20.0F;
                    f = Math.min(1.0F, (f * f + f * 2.0F) / 3.0F);
                    this.mob.m_6504_(target, f);
                    this.attackTime = this.attackIntervalMin;
                }
            }
        } else if (--this.attackTime <= 0 && this.seeTime >= -60) {
            this.mob.m_6672_(this.mob.m_21205_().m_41720_() instanceof BowItem ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
        }
    }
}

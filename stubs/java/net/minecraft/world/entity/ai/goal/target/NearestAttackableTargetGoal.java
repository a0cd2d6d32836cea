// Stand-in for Minecraft's NearestAttackableTargetGoal: now and then targets the nearest attackable entity of a kind.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    /** targetType */
    protected final Class<T> f_26048_;
    /** randomInterval */
    protected final int f_26049_;
    /** target */
    protected LivingEntity f_26050_;
    private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
                                       Predicate<LivingEntity> selector) {
        // mustReach is dropped here; Minecraft's target goals with it set also check that a path
        // to the target can be found.
        super(mob, mustSee);
        this.f_26048_ = targetType;
        this.f_26049_ = m_186073_(randomInterval);
        this.selector = selector;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (this.f_26049_ > 0 && this.f_26135_.m_217043_().m_188503_(this.f_26049_) != 0) return false;
        this.m_26073_();
        return this.f_26050_ != null;
    }

    /** findTarget: the nearest entity of the kind that passes the selector and can be attacked. */
    protected void m_26073_() {
        double range = this.m_7623_();
        LivingEntity best = null;
        double bestD = Double.MAX_VALUE;
        Iterable<? extends LivingEntity> candidates = this.f_26048_ == Player.class
                ? this.f_26135_.m_9236_().m_6907_()
                : this.f_26135_.m_9236_().m_6443_(this.f_26048_, this.f_26135_.m_20191_().m_82377_(range, 4.0D, range), e -> true);
        for (LivingEntity e : candidates) {
            if (!this.f_26048_.isInstance(e)) continue;
            if (this.selector != null && !this.selector.test(e)) continue;
            if (!this.m_26150_(e)) continue;
            double d = this.f_26135_.m_20280_(e);
            if (d < bestD) {
                bestD = d;
                best = e;
            }
        }
        this.f_26050_ = best;
    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.f_26050_);
        super.m_8056_();
    }
}

// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob, and with alerting, calls its kind to join in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private boolean alertSameType;
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        int stamp = this.f_26135_.m_21213_();
        LivingEntity attacker = this.f_26135_.m_21188_();
        if (stamp == this.timestamp || attacker == null) return false;
        for (Class<?> c : this.toIgnoreDamage) {
            if (c.isAssignableFrom(attacker.getClass())) return false;
        }
        return this.m_26150_(attacker);
    }

    /** setAlertOthers: mobs of the same kind nearby take the attacker as target too. */
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        // The classes passed in are ignored, unlike Minecraft, where mobs of those kinds are left
        // out of the alert.
        this.alertSameType = true;
        return this;
    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.f_26135_.m_21188_());
        this.f_26137_ = this.f_26135_.m_5448_();
        this.timestamp = this.f_26135_.m_21213_();
        this.f_26138_ = 300;
        if (this.alertSameType) this.alertOthers();
        super.m_8056_();
    }

    /** alertOthers */
    protected void alertOthers() {
        double range = this.m_7623_();
        for (Mob other : this.f_26135_.m_9236_().m_6443_(this.f_26135_.getClass(),
                this.f_26135_.m_20191_().m_82377_(range, 10.0D, range), e -> true)) {
            if (other != this.f_26135_ && other.m_5448_() == null && !other.m_7307_(this.f_26135_.m_21188_())) {
                other.m_6710_(this.f_26135_.m_21188_());
            }
        }
    }
}

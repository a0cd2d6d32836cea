// Stand-in for Minecraft's LookAtPlayerGoal: now and then looks at the nearest entity of a kind for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected Entity lookAt;
    protected final float lookDistance;
    private int lookTime;
    protected final float probability;
    protected final Class<? extends LivingEntity> lookAtType;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, 0.02F);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.probability = probability;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.m_217043_().m_188501_() >= this.probability) return false;
        if (this.mob.m_5448_() != null) this.lookAt = this.mob.m_5448_();
        if (this.lookAtType == Player.class) {
            this.lookAt = this.mob.m_9236_().m_45930_(this.mob, this.lookDistance);
        } else {
            this.lookAt = nearest(this.mob, this.lookAtType, this.lookDistance);
        }
        return this.lookAt != null;
    }

    static <T extends Entity> T nearest(Mob mob, Class<T> type, double range) {
        T best = null;
        double bestD = Double.MAX_VALUE;
        for (T e : mob.m_9236_().m_6443_(type, mob.m_20191_().m_82377_(range, 3.0D, range), e -> e != mob && e.m_6084_())) {
            double d = mob.m_20280_(e);
            if (d < bestD) {
                bestD = d;
                best = e;
            }
        }
        return best;
    }

    @Override
    public boolean m_8045_() {
        if (!this.lookAt.m_6084_()) return false;
        if (this.mob.m_20280_(this.lookAt) > (double) (this.lookDistance * this.lookDistance)) return false;
        return this.lookTime > 0;
    }

    @Override
    public void m_8056_() {
        this.lookTime = this.m_183277_(40 + this.mob.m_217043_().m_188503_(40));
    }

    @Override
    public void m_8041_() { this.lookAt = null; }

    @Override
    public void m_8037_() {
        if (this.lookAt.m_6084_()) {
            // This always aims at the target's eye height; Minecraft's goal can instead keep the
            // mob's own eye height when built with its horizontal-only option, which this stub
            // lacks.
            this.mob.m_21563_().m_24950_(this.lookAt.m_20185_(), this.lookAt.m_20188_(), this.lookAt.m_20189_(), 10.0F, (float) this.mob.m_8132_());
            --this.lookTime;
        }
    }
}

// Stand-in for Minecraft's SwellGoal: a creeper swells while its target is close and in sight, and shrinks otherwise.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;

/**
 * Each tick the swell is set to 1 while the target is seen within 7 blocks (49 squared), else -1.
 */
public class SwellGoal extends Goal {
    private final Creeper creeper;
    private LivingEntity target;

    public SwellGoal(Creeper creeper) {
        this.creeper = creeper;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity t = this.creeper.m_5448_();
        return this.creeper.m_32310_() > 0 || t != null && this.creeper.m_20280_(t) < 9.0D;
    }

    @Override
    public void m_8056_() {
        this.creeper.m_21573_().m_26573_();
        this.target = this.creeper.m_5448_();
    }

    @Override
    public void m_8041_() { this.target = null; }

    @Override
    public boolean m_183429_() { return true; }

    @Override
    public void m_8037_() {
        if (this.target == null) {
            this.creeper.m_32283_(-1);
        } else if (this.creeper.m_20280_(this.target) > 49.0D) {
            this.creeper.m_32283_(-1);
        } else if (!this.creeper.m_21574_().m_148306_(this.target)) {
            this.creeper.m_32283_(-1);
        } else {
            this.creeper.m_32283_(1);
        }
    }
}

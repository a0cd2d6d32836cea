// Stand-in for Minecraft's PanicGoal: runs to a random spot after being hurt (or while burning or freezing).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class PanicGoal extends Goal {
    protected final PathfinderMob f_25684_;
    protected final double f_25685_;
    protected double f_25686_, f_25687_, f_25688_;
    protected boolean f_25689_;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.f_25684_ = mob;
        this.f_25685_ = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (!this.m_202729_()) return false;
        // A burning mob flees to a random spot; Minecraft first looks for nearby water to run to.
        Vec3 pos = DefaultRandomPos.m_148403_(this.f_25684_, 5, 4);
        if (pos == null) return false;
        this.f_25686_ = pos.f_82479_;
        this.f_25687_ = pos.f_82480_;
        this.f_25688_ = pos.f_82481_;
        return true;
    }

    /** shouldPanic */
    protected boolean m_202729_() {
        return this.f_25684_.m_21188_() != null || this.f_25684_.m_146888_() > 0 || this.f_25684_.m_6060_();
    }

    @Override
    public void m_8056_() {
        this.f_25684_.m_21573_().m_26519_(this.f_25686_, this.f_25687_, this.f_25688_, this.f_25685_);
        this.f_25689_ = true;
    }

    @Override
    public void m_8041_() { this.f_25689_ = false; }

    @Override
    public boolean m_8045_() { return !this.f_25684_.m_21573_().m_26571_(); }
}

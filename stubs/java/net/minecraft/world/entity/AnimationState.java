// Stand-in for Minecraft's AnimationState: start time and accumulated time of one entity animation.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private static final long STOPPED = Long.MAX_VALUE;
    /** lastTime (public here: the mod copies it) */
    public long f_216970_ = STOPPED;
    /** accumulatedTime (public here: the mod copies it) */
    public long f_216971_;

    /** start */
    public void m_216977_(int tickCount) {
        this.f_216970_ = (long) tickCount * 1000L / 20L;
        this.f_216971_ = 0L;
    }

    /** startIfStopped */
    public void m_216982_(int tickCount) {
        if (!this.m_216984_()) this.m_216977_(tickCount);
    }

    /** stop */
    public void m_216973_() {
        this.f_216970_ = STOPPED;
    }

    /** ifStarted */
    public void m_216979_(Consumer<AnimationState> action) {
        if (this.m_216984_()) action.accept(this);
    }

    /** updateTime */
    public void m_216974_(float ageInTicks, float speed) {
        if (this.m_216984_()) {
            long now = (long) (ageInTicks * 1000.0F / 20.0F);
            this.f_216971_ += (long) ((float) (now - this.f_216970_) * speed);
            this.f_216970_ = now;
        }
    }

    /** getAccumulatedTime */
    public long m_216981_() {
        return this.f_216971_;
    }

    /** isStarted */
    public boolean m_216984_() {
        return this.f_216970_ != STOPPED;
    }
}

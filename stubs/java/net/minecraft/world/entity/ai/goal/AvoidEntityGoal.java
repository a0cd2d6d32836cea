// Stand-in for Minecraft's AvoidEntityGoal: runs to a spot farther from the nearest entity of a kind, faster when it is close.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    protected T f_25016_;
    protected final float f_25017_;
    protected final Class<T> f_25018_;
    private Vec3 spot;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
        this.f_25015_ = mob;
        this.f_25018_ = avoidClass;
        this.f_25017_ = maxDist;
        this.walkSpeedModifier = walkSpeed;
        this.sprintSpeedModifier = sprintSpeed;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        this.f_25016_ = null;
        double best = Double.MAX_VALUE;
        // Unlike the game's combat targeting, no line of sight to the mob is required here.
        for (T e : this.f_25015_.m_9236_().m_6443_(this.f_25018_,
                this.f_25015_.m_20191_().m_82377_(this.f_25017_, 3.0D, this.f_25017_), e -> e != this.f_25015_)) {
            if (!e.m_6084_()) continue;
            if (e instanceof Player p && (p.m_5833_() || p.m_7500_())) continue;
            double d = this.f_25015_.m_20280_(e);
            if (d < best && d <= (double) (this.f_25017_ * this.f_25017_)) {
                best = d;
                this.f_25016_ = e;
            }
        }
        if (this.f_25016_ == null) return false;
        // The game also rejects spots nearer the avoided entity than the mob is, and spots with no
        // path; this stub does not.
        this.spot = DefaultRandomPos.m_148407_(this.f_25015_, 16, 7, this.f_25016_.m_20182_());
        return this.spot != null;
    }

    @Override
    public boolean m_8045_() { return !this.f_25015_.m_21573_().m_26571_(); }

    @Override
    public void m_8056_() {
        this.f_25015_.m_21573_().m_26519_(this.spot.f_82479_, this.spot.f_82480_, this.spot.f_82481_, this.walkSpeedModifier);
    }

    @Override
    public void m_8041_() { this.f_25016_ = null; }

    @Override
    public void m_8037_() {
        double speed = this.f_25015_.m_20280_(this.f_25016_) < 49.0D ? this.sprintSpeedModifier : this.walkSpeedModifier;
        this.f_25015_.m_21573_().m_26519_(this.spot.f_82479_, this.spot.f_82480_, this.spot.f_82481_, speed);
    }
}

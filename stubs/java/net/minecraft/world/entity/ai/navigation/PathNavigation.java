// Stand-in for Minecraft's PathNavigation: no path finding; it steers the mob's move control straight at the target until it gets there or is stuck.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    /** mob */
    protected final Mob f_26494_;
    /** level */
    protected final Level f_26495_;
    /** speedModifier */
    protected double f_26497_;
    private Vec3 target;
    private int ticks;
    private int lastProgressTick;
    private double lastDistance;
    protected boolean canFloat;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /** moveTo(x, y, z, speed) */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.f_26497_ = speed;
        this.lastProgressTick = this.ticks;
        this.lastDistance = Double.MAX_VALUE;
        return true;
    }

    /** moveTo(entity, speed): heads for where the entity stands now. */
    public boolean m_5624_(Entity entity, double speed) {
        return this.m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    /** stop */
    public void m_26573_() { this.target = null; }

    /** isDone */
    public boolean m_26571_() { return this.target == null; }

    /** setCanFloat */
    public void m_7008_(boolean canFloat) { this.canFloat = canFloat; }

    /** canMoveDirectly: no obstacle check in the stand-in, every straight line counts as open. */
    protected boolean m_183431_(Vec3 from, Vec3 to) {
        return true;
    }

    /** tick: done within reach of the target, given up after 100 ticks without getting closer. */
    public void m_7638_() {
        ++this.ticks;
        if (this.target == null) return;
        double dx = this.target.f_82479_ - this.f_26494_.m_20185_();
        double dy = this.target.f_82480_ - this.f_26494_.m_20186_();
        double dz = this.target.f_82481_ - this.f_26494_.m_20189_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float width = this.f_26494_.m_20205_();
        double reach = width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
        if (horizontal < reach && Math.abs(dy) < this.reachY()) {
            this.m_26573_();
            return;
        }
        double distance = horizontal + Math.abs(dy);
        if (distance < this.lastDistance - 0.1D) {
            this.lastDistance = distance;
            this.lastProgressTick = this.ticks;
        } else if (this.ticks - this.lastProgressTick > 100) {
            this.m_26573_();
            return;
        }
        this.f_26494_.m_21566_().m_6849_(this.target.f_82479_, this.target.f_82480_, this.target.f_82481_, this.f_26497_);
    }

    /** How close in height counts as arrived. */
    protected double reachY() {
        return 1.0D;
    }
}

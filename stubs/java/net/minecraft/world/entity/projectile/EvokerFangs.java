// Stand-in for Minecraft's EvokerFangs: after its warm-up the fangs bite once (6 magic damage to those on it, never the owner) and are gone.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;

public class EvokerFangs extends Entity implements TraceableEntity {
    private int warmupDelayTicks;
    private int lifeTicks = 22;
    private LivingEntity owner;

    public EvokerFangs(EntityType<? extends EvokerFangs> type, Level level) {
        super(type, level);
    }

    public EvokerFangs(Level level, double x, double y, double z, float yRot, int warmupDelay, LivingEntity owner) {
        this(EntityType.f_20569_, level);
        this.warmupDelayTicks = warmupDelay;
        this.owner = owner;
        this.m_146922_(yRot * (180.0F / (float) Math.PI));
        this.m_6034_(x, y, z);
    }

    /** getOwner */
    @Override
    public LivingEntity m_19749_() { return this.owner; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) return;
        if (--this.warmupDelayTicks < 0) {
            if (this.warmupDelayTicks == -8) {
                for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(0.2D, 0.0D, 0.2D))) {
                    this.dealDamageTo(e);
                }
            }
            if (--this.lifeTicks < 0) this.m_146870_();
        }
    }

    private void dealDamageTo(LivingEntity target) {
        if (target.m_6084_() && !target.m_20147_() && target != this.owner) {
            if (this.owner == null) {
                target.m_6469_(this.m_269291_().m_269425_(), 6.0F);
            } else if (!this.owner.m_7307_(target)) {
                target.m_6469_(this.m_269291_().m_269104_(this, this.owner), 6.0F);
            }
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.warmupDelayTicks = tag.m_128451_("Warmup");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Only the warm-up is saved; Minecraft's fangs also store the owner's UUID, so here
        // reloaded fangs have no owner and deal plain magic damage.
        tag.m_128405_("Warmup", this.warmupDelayTicks);
    }
}

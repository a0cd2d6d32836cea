// Stand-in for Minecraft's AbstractHurtingProjectile: a self-propelled projectile (fireballs, spell orbs) that speeds up along its power, leaves a trail and may burn.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
    /** xPower */
    public double f_36813_;
    /** yPower */
    public double f_36814_;
    /** zPower */
    public double f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z,
                                     double ax, double ay, double az, Level level) {
        this(type, level);
        this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
        double len = Math.sqrt(ax * ax + ay * ay + az * az);
        if (len != 0.0D) {
            this.f_36813_ = ax / len * 0.1D;
            this.f_36814_ = ay / len * 0.1D;
            this.f_36815_ = az / len * 0.1D;
        }
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter,
                                     double ax, double ay, double az, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), ax, ay, az, level);
        this.m_5602_(shooter);
        this.m_146922_(shooter.m_146908_());
        this.m_146926_(shooter.m_146909_());
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        Entity owner = this.m_19749_();
        if (!this.m_9236_().m_5776_() && owner != null && owner.m_213877_()) {
            this.m_146870_();
            return;
        }
        super.m_8119_();
        if (this.m_5931_()) this.m_20254_(1);
        HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        // Unlike the game under Forge, the hit is handed to m_6532_ at once: no projectile impact
        // event is fired here that could cancel it.
        if (hit.m_6662_() != HitResult.Type.MISS) {
            this.m_6532_(hit);
        }
        if (this.m_213877_()) return;
        Vec3 motion = this.m_20184_();
        double x = this.m_20185_() + motion.f_82479_;
        double y = this.m_20186_() + motion.f_82480_;
        double z = this.m_20189_() + motion.f_82481_;
        // The game takes the open-air factor from an overridable method and also bubbles in water.
        // This stub fixes 0.95 and never turns the projectile to face its new motion.
        float inertia = this.m_20069_() ? 0.8F : 0.95F;
        this.m_20256_(motion.m_82520_(this.f_36813_, this.f_36814_, this.f_36815_).m_82490_(inertia));
        // The trail particle is drawn by the client; nothing is drawn in the stand-in.
        this.m_5967_();
        this.m_6034_(x, y, z);
    }

    /** getTrailParticle */
    protected ParticleOptions m_5967_() {
        return ParticleTypes.f_123762_;
    }

    /** shouldBurn */
    protected boolean m_5931_() {
        return true;
    }
}

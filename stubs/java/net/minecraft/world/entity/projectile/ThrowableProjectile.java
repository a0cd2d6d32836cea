// Stand-in for Minecraft's ThrowableProjectile: a thrown thing that falls by its gravity, slows by air and water, and hits what is in its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // No rotation update, block-inside check or water bubbles happen in this tick, unlike
        // Minecraft's, which does all three.
        HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS) {
            this.m_6532_(hit);
        }
        if (this.m_213877_()) return;
        Vec3 motion = this.m_20184_();
        double x = this.m_20185_() + motion.f_82479_;
        double y = this.m_20186_() + motion.f_82480_;
        double z = this.m_20189_() + motion.f_82481_;
        float drag = this.m_20069_() ? 0.8F : 0.99F;
        Vec3 next = motion.m_82490_(drag);
        if (!this.m_20068_()) next = next.m_82520_(0.0D, -this.m_7139_(), 0.0D);
        this.m_20256_(next);
        this.m_6034_(x, y, z);
    }

    /** getGravity */
    protected float m_7139_() {
        return 0.03F;
    }

    @Override
    protected void m_8097_() {
    }
}

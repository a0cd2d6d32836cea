// Stand-in for Minecraft's AbstractArrow: falls and slows in flight, hits for its speed times its base damage (more when critical), sticks in blocks for a minute.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0D;
    private boolean critArrow;
    private boolean inGround;
    private int life;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    @Override
    protected void m_8097_() {
    }

    /** setBaseDamage */
    public void m_36781_(double damage) { this.baseDamage = damage; }

    /** setCritArrow */
    public void m_36762_(boolean crit) { this.critArrow = crit; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Once stuck, the arrow stays in the ground until it despawns; Minecraft's arrow falls
        // again when the block it is in goes away.
        if (this.inGround) {
            if (!this.m_9236_().m_5776_() && ++this.life >= 1200) this.m_146870_();
            return;
        }
        HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS) {
            this.m_6532_(hit);
        }
        if (this.m_213877_() || this.inGround) return;
        Vec3 motion = this.m_20184_();
        double x = this.m_20185_() + motion.f_82479_;
        double y = this.m_20186_() + motion.f_82480_;
        double z = this.m_20189_() + motion.f_82481_;
        float drag = this.m_20069_() ? 0.6F : 0.99F;
        Vec3 next = motion.m_82490_(drag);
        if (!this.m_20068_()) next = next.m_82520_(0.0D, -0.05D, 0.0D);
        this.m_20256_(next);
        this.m_6034_(x, y, z);
    }

    /** onHitEntity: damage is the speed times the base damage, rounded up (critical arrows add a random extra). */
    @Override
    protected void m_5790_(EntityHitResult hit) {
        super.m_5790_(hit);
        Entity target = hit.m_82443_();
        double speed = this.m_20184_().m_82553_();
        int damage = (int) Math.ceil(Math.max(0.0D, Math.min(speed * this.baseDamage, 2.147483647E9D)));
        if (this.critArrow) damage = (int) Math.min((long) this.f_19796_.m_188503_(damage / 2 + 2) + (long) damage, 2147483647L);
        Entity owner = this.m_19749_();
        // Burning, knockback and piercing are left out in this stub, unlike Minecraft's arrow,
        // which sets a struck target on fire when the arrow burns.
        if (target.m_6469_(this.m_269291_().m_269418_(this, owner != null ? owner : this), (float) damage)) {
            if (target instanceof LivingEntity living) this.m_7761_(living);
            this.m_146870_();
        } else {
            this.m_20256_(this.m_20184_().m_82490_(-0.1D));
        }
    }

    /** onHitBlock: sticks in the block. */
    @Override
    protected void m_8060_(BlockHitResult hit) {
        super.m_8060_(hit);
        Vec3 at = hit.m_82450_();
        this.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        this.m_20256_(Vec3.f_82478_);
        this.inGround = true;
        this.critArrow = false;
    }

    /** doPostHurtEffects */
    protected void m_7761_(LivingEntity target) {
    }
}

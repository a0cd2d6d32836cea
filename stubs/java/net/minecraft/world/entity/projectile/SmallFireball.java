// Stand-in for Minecraft's SmallFireball: sets what it hits on fire for 5 s with 5 damage, then is gone.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class SmallFireball extends Fireball {
    public SmallFireball(EntityType<? extends SmallFireball> type, Level level) {
        super(type, level);
    }

    public SmallFireball(Level level, LivingEntity shooter, double ax, double ay, double az) {
        super(EntityType.f_20527_, shooter, ax, ay, az, level);
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        super.m_5790_(hit);
        if (!this.m_9236_().m_5776_()) {
            Entity target = hit.m_82443_();
            Entity owner = this.m_19749_();
            if (!target.m_5825_()) {
                // The target is set on fire even when the damage is refused, unlike Minecraft,
                // which then restores its earlier fire time.
                target.m_20254_(5);
                target.m_6469_(this.m_269291_().m_269453_(this, owner), 5.0F);
            }
        }
    }

    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        if (!this.m_9236_().m_5776_()) this.m_146870_();
    }
}

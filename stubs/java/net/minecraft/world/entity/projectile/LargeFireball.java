// Stand-in for Minecraft's LargeFireball: explodes where it hits, hurting a struck entity for 6.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class LargeFireball extends Fireball {
    private int explosionPower = 1;

    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
    }

    public LargeFireball(Level level, LivingEntity shooter, double ax, double ay, double az, int explosionPower) {
        super(EntityType.f_20463_, shooter, ax, ay, az, level);
        this.explosionPower = explosionPower;
    }

    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        if (!this.m_9236_().m_5776_()) {
            // Never sets fire in this stub; Minecraft's large fireball sets fire when the
            // mob-griefing game rule allows.
            this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    (float) this.explosionPower, false, Level.ExplosionInteraction.MOB);
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        super.m_5790_(hit);
        if (!this.m_9236_().m_5776_()) {
            hit.m_82443_().m_6469_(this.m_269291_().m_269453_(this, this.m_19749_()), 6.0F);
        }
    }
}

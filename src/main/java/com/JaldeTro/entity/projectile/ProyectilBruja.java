/*
 * Handles a witch projectile whose synced element number, 0 to 4, picks its trail particle and an
 * extra effect on hit. On an entity hit on the server, a target whose shield faces the projectile
 * gets a blocking sound and the projectile is removed. Otherwise the target takes 4 damage and
 * then the element's effect. Element 0, or any value outside 1 to 4, uses the superclass trail and
 * adds no effect. A block hit simply removes the projectile on the server.
 */
package com.JaldeTro.entity.projectile;

import com.JaldeTro.entity.ModEntities;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProyectilBruja extends AbstractHurtingProjectile {

    /**
     * Synced, so the client can pick the trail particle from a value that was set on the server.
     */
    private static final EntityDataAccessor<Integer> ELEMENTO =
            SynchedEntityData.m_135353_(ProyectilBruja.class, EntityDataSerializers.f_135028_);

    public ProyectilBruja(EntityType<? extends ProyectilBruja> type, Level level) {
        super(type, level);
    }

    public ProyectilBruja(Level level, LivingEntity owner, double ax, double ay, double az) {
        super(ModEntities.PROYECTIL_BRUJA, owner, ax, ay, az, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The superclass registration runs first. The element then defaults to 0, the plain case.
        this.f_19804_.m_135372_(ELEMENTO, 0);
    }

    public int getElemento() {
        return this.f_19804_.m_135370_(ELEMENTO);
    }

    public void setElemento(int elemento) {
        this.f_19804_.m_135381_(ELEMENTO, elemento);
    }

    @Override
    protected ParticleOptions m_5967_() {
        // Element 1 to 4 each have their own particle. Anything else defers to the superclass, so
        // element 0 looks like a plain hurting projectile.
        return switch (getElemento()) {
            case 1 -> ParticleTypes.f_123744_;
            case 2 -> ParticleTypes.f_175821_;
            case 3 -> ParticleTypes.f_175830_;
            case 4 -> ParticleTypes.f_175833_;
            default -> super.m_5967_();
        };
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        super.m_5790_(hit);
        if (!(this.m_9236_() instanceof ServerLevel server)) return;

        if (hit.m_82443_() instanceof LivingEntity target) {

            // Lógica de escudo (Blocking)
            if (target.m_21254_()) {
                // A negative dot product of the projectile's direction and the target's look
                // vector means the shield faces the projectile. In that case no damage or element
                // effect is applied.
                Vec3 dir = this.m_20184_().m_82541_();
                Vec3 look = target.m_20252_(1.0F);
                double dot = dir.m_82526_(look);
                if (dot < 0) {
                    // The pitch is 0.8 plus a random value times 0.4, so it falls between 0.8 and
                    // 1.2.
                    target.m_5496_(SoundEvents.f_12346_, 1.0F,
                            0.8F + target.m_217043_().m_188501_() * 0.4F);
                    this.m_146870_();
                    return;
                }
            }

            // Daño base mágico
            DamageSource source = this.m_269291_().m_269104_(this, this.m_19749_());
            // Base damage is a fixed 4 for every element, applied before the element's extra
            // effect.
            target.m_6469_(source, 4.0F);
            efectoElemental(server, target);
        }
        this.m_146870_();
    }

    private void efectoElemental(ServerLevel server, LivingEntity target) {
        switch (getElemento()) {
            // The value 4 is passed to m_20254_ on the target.
            case 1 -> target.m_20254_(4);

            case 2 -> {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
                // Math.max keeps whichever is larger, the target's current value or 160, so the
                // hit never lowers an existing value.
                target.m_146917_(Math.max(target.m_146888_(), 160));
            }

            case 3 -> {
                // m_188503_(3) returns 0, 1 or 2, so this branch runs on about one hit in three.
                // The extra 3 damage lands even if no bolt was created.
                if (this.f_19796_.m_188503_(3) == 0) {
                    LightningBolt rayo = EntityType.f_20465_.m_20615_(server);
                    if (rayo != null) {
                        rayo.m_6027_(
                                target.m_20185_(),
                                target.m_20186_(),
                                target.m_20189_());
                        rayo.m_20874_(true);
                        server.m_7967_(rayo);
                    }

                    target.m_6469_(this.m_269291_().m_269548_(), 3.0F);
                }
            }


            case 4 -> {
                // A non-living owner or no owner leaves the fangs with a null owner. The fangs use
                // the projectile's yaw and a delay of 0.
                LivingEntity dueno = this.m_19749_() instanceof LivingEntity l ? l : null;
                server.m_7967_(new EvokerFangs(server,
                        target.m_20185_(), target.m_20186_(), target.m_20189_(),
                        this.m_146908_(), 0, dueno));
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);
        // Only the server removes the projectile on a block hit.
        if (!this.m_9236_().m_5776_()) this.m_146870_();
    }

    @Override
    protected boolean m_5931_() {
        return false;
    }
}

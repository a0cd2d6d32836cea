/*
 * A melee monster that hunts players and plays client-side idle, walk and attack animations driven
 * by a synced ATTACKING flag. On every attack check, its custom attack goal sets the flag
 * according to whether the target lies within the box from getAttackBoundingBox, and it clears the
 * flag when the goal stops. Synced entity data carries the flag to clients, where m_8119_ runs
 * exactly one of the three animations each tick. The goal also adds 55 ticks to the wait between
 * hits.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.MeleeAttackGoal;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Implementing MeleeAttackGoal.CajaAtaque lets the project's attack goal use getAttackBoundingBox
 * for this mob's reach.
 */
public class ZapalloAsesinoEntity extends Monster implements MeleeAttackGoal.CajaAtaque {
    // Alcance horizontal extra del golpe.
    private static final double ATTACK_REACH = 0.8;

    /**
     * Registered with default false in m_8097_, which must happen before isAttacking or
     * setAttacking touch it.
     */
    public static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(ZapalloAsesinoEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Changed only by setupAnimationStates, which runs on the client.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * Ticks left before the idle animation restarts; it counts down only while the mob is standing
     * still and not attacking.
     */
    private int idleAnimationTimeout = 0;

    public ZapalloAsesinoEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 15)
                .m_22268_(Attributes.f_22281_, 3.5)
                .m_22268_(Attributes.f_22279_, 0.28)
                .m_22268_(Attributes.f_22277_, 24)
                .m_22268_(Attributes.f_22282_, 0.5);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // ataque lento: suma 55 ticks a la espera entre golpes
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 0.9, false) {
            @Override
            protected int m_183277_(int ticks) {
                // Whatever the base goal returns, 55 is added; for example, a base of 20 ticks
                // becomes 75.
                return super.m_183277_(ticks) + 55;
            }

            // Con el objetivo al alcance de su caja de golpe, el zapallo está atacando: la
            // animación de ataque corre mientras dure.
            @Override
            protected void checkAndPerformAttack(LivingEntity target) {
                // The flag follows whether the target is in the hit box on every check, not only
                // when damage lands, so the attack animation runs for as long as the target stays
                // in reach.
                setAttacking(enRango(f_25540_, target));
                super.checkAndPerformAttack(target);
            }

            @Override
            public void m_8041_() {
                super.m_8041_();
                // Clearing the flag when the goal ends stops the attack animation from sticking
                // after the target is lost.
                setAttacking(false);
            }
        });
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    // Caja de golpe del ataque (ver MeleeAttackGoal.CajaAtaque): la caja de la
    // entidad ensanchada en horizontal.
    @Override
    public AABB getAttackBoundingBox() {
        double expansion = 0.0D;
        // expansion is always 0, so the box grows by 0.8 on each horizontal side and not at all
        // vertically; a box 1.0 wide becomes 2.6 wide.
        return this.m_20191_().m_82377_(ATTACK_REACH + expansion, 0.0D, ATTACK_REACH + expansion);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Default false, so a newly spawned or loaded entity starts outside the attack animation.
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Animation states are updated only on the client side of the level.
        if (this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
    }

    private void setupAnimationStates() {
        // Attacking takes priority: it stops idle and walk, so only one animation runs at a time.
        if(this.isAttacking()) {
            this.idleAnimationState.m_216973_();
            this.walkAnimationState.m_216973_();
            this.attackAnimationState.m_216982_(this.f_19797_);
        } else {
            this.attackAnimationState.m_216973_();

            // A horizontal speed squared above 0.01, that is a speed above 0.1 blocks per tick,
            // counts as walking.
            if(this.m_20184_().m_165925_() > 0.01) {
                this.idleAnimationState.m_216973_();
                this.walkAnimationState.m_216982_(this.f_19797_);
            } else {
                this.walkAnimationState.m_216973_();

                if(this.idleAnimationTimeout <= 0) {
                    // While the mob stands still, idle restarts every 80 to 119 ticks: the timeout
                    // resets to 80 plus a random 0 to 39, and it counts down on the ticks between
                    // restarts.
                    this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
                    this.idleAnimationState.m_216977_(this.f_19797_);
                } else {
                    --this.idleAnimationTimeout;
                }
            }
        }
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    @Override
    protected SoundEvent m_7515_() {
        // Null gives no ambient sound.
        return null;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12608_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }

    @Override
    protected float m_6121_() {
        // All of this mob's sounds play at volume 0.4.
        return 0.4F;
    }
}

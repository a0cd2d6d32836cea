/*
 * Base for hostile mobs that share one goal set and four animation states (idle, walk, attack,
 * alert), returned by the AnimatedMob accessors. Each tick the client runs updateAnimationStates,
 * which starts or stops each state from movement, swing and aggression checks. The server side
 * only runs the goals registered here. Subclasses supply the entity type and can override
 * updateAnimationStates or the goal setup.
 */
package com.JaldeTro.entity.custom;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AnimationMobEntity extends Monster implements AnimatedMob {

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState alertaAnimationState = new AnimationState();

    protected AnimationMobEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public AnimationState idleAnimationState() {
        return idleAnimationState;
    }

    @Override
    public AnimationState walkAnimationState() {
        return walkAnimationState;
    }

    @Override
    public AnimationState attackAnimationState() {
        return attackAnimationState;
    }

    @Override
    public AnimationState alertaAnimationState() {
        return alertaAnimationState;
    }

    @Override
    protected void m_8099_() {
        // Comportamiento compartido entre todos los mobs con animaciones
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Lower priority numbers run first, so melee at 2 outranks wandering at 7. The true flag
        // keeps the mob chasing a target it can no longer see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // Retaliating at priority 1 beats the player search at 2. The empty class array exempts no
        // attacker type from retaliation.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Animation states only matter on the client, so the server skips this update.
        if (this.m_9236_().m_5776_()) {
            this.updateAnimationStates();
        }
    }

    protected void updateAnimationStates() {
        // A squared speed above 0.01 means a speed over 0.1 blocks per tick. Walk and idle are
        // kept exclusive: starting one always stops the other.
        if (this.m_20096_() && this.m_20184_().m_82556_() > 0.01D) {
            this.walkAnimationState.m_216982_(this.f_19797_);
            this.idleAnimationState.m_216973_();
        } else {
            this.idleAnimationState.m_216982_(this.f_19797_);
            this.walkAnimationState.m_216973_();
        }

        // Each remaining state is started while its flag holds and stopped as soon as it clears,
        // so the attack and alert loops end on the tick the swing or the aggression stops.
        if (this.f_20911_) {
            this.attackAnimationState.m_216982_(this.f_19797_);
        } else {
            this.attackAnimationState.m_216973_();
        }

        if (this.m_5912_()) {
            this.alertaAnimationState.m_216982_(this.f_19797_);
        } else {
            this.alertaAnimationState.m_216973_();
        }
    }
}

/*
 * Variant of the base mob that adds four animation states, a changed attribute value and an extra
 * death drop. The tick method calls updateAnimationStates only when the level's m_5776_ is true,
 * and that method starts or stops each state from the entity's flags on every such tick. The
 * states are exposed through the AnimatedMob accessors.
 */
package com.JaldeTro.entity.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class EndermanBlancoEntity extends EnderMan implements AnimatedMob {

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState alertaAnimationState = new AnimationState();

    public EndermanBlancoEntity(EntityType<? extends EnderMan> entityType, Level world) {
        super((EntityType<? extends EnderMan>) entityType, world);
    }

    @Override
    public boolean m_6126_() {
        // Always false for this type, whatever its state.
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().m_5776_()) {
            updateAnimationStates();
        }
    }

    private void updateAnimationStates() {
        // Idle and walk exclude each other: walk runs only when m_20096_ holds and the motion's
        // m_82556_ exceeds 0.01, and idle runs otherwise. Attack follows f_20911_ and alert
        // follows m_5912_, each on its own; started states get the tick counter f_19797_.
        if (this.m_20096_() && this.m_20184_().m_82556_() > 0.01) {
            walkAnimationState.m_216982_(this.f_19797_);
            idleAnimationState.m_216973_();
        } else {
            idleAnimationState.m_216982_(this.f_19797_);
            walkAnimationState.m_216973_();
        }
        if (this.f_20911_) {
            attackAnimationState.m_216982_(this.f_19797_);
        } else {
            attackAnimationState.m_216973_();
        }
        if (this.m_5912_()) {
            alertaAnimationState.m_216982_(this.f_19797_);
        } else {
            alertaAnimationState.m_216973_();
        }
    }

    @Override public AnimationState idleAnimationState() { return idleAnimationState; }
    @Override public AnimationState walkAnimationState() { return walkAnimationState; }
    @Override public AnimationState attackAnimationState() { return attackAnimationState; }
    @Override public AnimationState alertaAnimationState() { return alertaAnimationState; }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        // The cast runs before super, so this expects a ServerLevel; after the inherited drops, 1
        // + m_188503_(4) adds a stack of 1 to 4 Items.f_42584_.
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        super.m_7625_(damageSource, recentlyHit);
        int count = 1 + this.f_19796_.m_188503_(4);
        this.m_19983_(new ItemStack(Items.f_42584_, count));
    }

    public static AttributeSupplier.Builder m_32541_() {
        // Keeps the base builder's values and sets Attributes.f_22281_ to 8.0.
        return EnderMan.m_32541_().m_22268_(Attributes.f_22281_, 8.0D);
    }
}

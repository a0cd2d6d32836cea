/*
 * A cyclops mob with two melee attacks, a normal hit and a rarer heavy hit, whose animations
 * follow synced state. The attack goal rolls the variant, stores it in the synced ATTACK_VARIANT
 * value and then swings. updateAnimationStates reads that value together with f_20911_ to play
 * golpeFuerteAnimationState for heavy hits and attackAnimationState otherwise. The goal deals
 * fixed damage itself, adds knockback on heavy hits and an effect on every landed hit, and keeps
 * its own cooldown. On death the cyclops always drops its eye item and may drop two more items.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.MeleeAttackGoal;
import com.JaldeTro.item.ModItems;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CiclopeEntity extends AnimationMobEntity {

    /**
     * Integer kept in f_19804_ so the last chosen attack is shared; it gets its starting value in
     * m_8097_, and the getter and setter go through the same key.
     */
    private static final EntityDataAccessor<Integer> ATTACK_VARIANT =
            SynchedEntityData.m_135353_(CiclopeEntity.class, EntityDataSerializers.f_135028_);

    public static final int ATTACK_NORMAL = 0;
    public static final int ATTACK_HEAVY = 1;

    /**
     * A m_188501_ roll below 0.25 picks the heavy hit, about one attack in four.
     */
    private static final float HEAVY_CHANCE = 0.25F;
    private static final float NORMAL_DAMAGE = 10.0F;
    private static final float HEAVY_DAMAGE = 14.0F;
    /**
     * Ticks before the goal allows the next attack: heavy hits wait 50 instead of 20, trading
     * speed for 14 damage instead of 10.
     */
    private static final int NORMAL_COOLDOWN_TICKS = 20;
    private static final int HEAVY_COOLDOWN_TICKS = 50;

    /**
     * Heavy-hit animation; the inherited attackAnimationState covers normal hits, and
     * updateAnimationStates never leaves both running.
     */
    public final AnimationState golpeFuerteAnimationState = new AnimationState();

    public CiclopeEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starts at ATTACK_NORMAL, so a new cyclops shows the normal swing until the goal rolls a
        // heavy hit.
        this.f_19804_.m_135372_(ATTACK_VARIANT, ATTACK_NORMAL);
    }

    public int getAttackVariant() {
        return this.f_19804_.m_135370_(ATTACK_VARIANT);
    }

    private void setAttackVariant(int variant) {
        this.f_19804_.m_135381_(ATTACK_VARIANT, variant);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // CiclopeAttackGoal at priority 2 takes the slot a plain melee goal would have; the target
        // goals pick only players, with retaliation first.
        this.f_21345_.m_25352_(2, new CiclopeAttackGoal(this, 1.2D));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void updateAnimationStates() {
        // Walk plays only while m_20096_ is true and the squared speed exceeds 0.01, i.e. speed
        // above 0.1; velocity (0.05, 0, 0.05) gives 0.005 and counts as idle.
        if (this.m_20096_() && this.m_20184_().m_82556_() > 0.01) {
            this.walkAnimationState.m_216982_(this.f_19797_);
            this.idleAnimationState.m_216973_();
        } else {
            this.idleAnimationState.m_216982_(this.f_19797_);
            this.walkAnimationState.m_216973_();
        }

        // The stored variant outlives the swing, so it only matters while f_20911_ is true; when
        // not attacking, both attack states are stopped.
        boolean attacking = this.f_20911_;
        boolean heavy = this.getAttackVariant() == ATTACK_HEAVY;

        if (attacking && heavy) {
            this.golpeFuerteAnimationState.m_216982_(this.f_19797_);
            this.attackAnimationState.m_216973_();
        } else if (attacking) {
            this.attackAnimationState.m_216982_(this.f_19797_);
            this.golpeFuerteAnimationState.m_216973_();
        } else {
            this.attackAnimationState.m_216973_();
            this.golpeFuerteAnimationState.m_216973_();
        }

        // alertaAnimationState tracks m_5912_ on every call, starting when it is true and stopping
        // when it is false.
        if (this.m_5912_()) {
            this.alertaAnimationState.m_216982_(this.f_19797_);
        } else {
            this.alertaAnimationState.m_216973_();
        }
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        // Parent drops are handled first, then the extra items are added.
        super.m_7625_(damageSource, recentlyHit);

        // The eye always drops, and the other two each roll separately at 0.5, so a kill yields
        // one to three of these items; two rolls under 0.5 give all three.
        this.m_19983_(new ItemStack(ModItems.OJO_CICLOPE));
        if (this.f_19796_.m_188501_() < 0.5F) {
            this.m_19983_(new ItemStack(ModItems.PIEL_BESTIA));
        }
        if (this.f_19796_.m_188501_() < 0.5F) {
            this.m_19983_(new ItemStack(ModItems.RESIDUO_MAGICO));
        }
    }

    /**
     * Monster.m_21552_() plus four overrides of 60, 10, 0.16 and 20; the goal's hits use
     * NORMAL_DAMAGE and HEAVY_DAMAGE rather than reading the 10 set here.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.16D)
                .m_22268_(Attributes.f_22277_, 20.0D);
    }

    /**
     * Replaces a plain melee goal so each hit picks its variant, fixed damage and cooldown,
     * dealing the damage itself through m_6469_.
     */
    protected static class CiclopeAttackGoal extends MeleeAttackGoal {
        private final CiclopeEntity ciclope;
        /**
         * Ticks left before another attack may start; counted down in m_8037_ and checked in
         * m_25564_.
         */
        private int attackCooldown;

        public CiclopeAttackGoal(CiclopeEntity mob, double speedModifier) {
            super(mob, speedModifier, true);
            this.ciclope = mob;
        }

        @Override
        public void m_8037_() {
            // Decrements once per call after the parent's work and stops at 0.
            super.m_8037_();
            if (this.attackCooldown > 0) {
                this.attackCooldown--;
            }
        }

        @Override
        protected boolean m_25564_() {
            // Ready only once the cooldown has run out.
            return this.attackCooldown <= 0;
        }

        @Override
        protected void checkAndPerformAttack(LivingEntity target) {
            // When canPerformAttack rejects the target, nothing is rolled or set, so the variant
            // stays as last chosen.
            if (!this.canPerformAttack(target)) return;

            boolean heavy = this.ciclope.f_19796_.m_188501_() < HEAVY_CHANCE;
            // The variant is stored before m_6674_ starts the swing, so the animation chosen from
            // it matches this hit.
            this.ciclope.setAttackVariant(heavy ? ATTACK_HEAVY : ATTACK_NORMAL);
            this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);

            ServerLevel serverLevel = (ServerLevel) this.f_25540_.m_9236_();
            target.m_20184_();

            DamageSource damageSource = this.ciclope.m_269291_().m_269333_(this.ciclope);
            float damage = heavy ? HEAVY_DAMAGE : NORMAL_DAMAGE;
            // m_6469_ reports whether the hit landed; knockback and the effect apply only then.
            boolean hurt = target.m_6469_(damageSource, damage);

            if (hurt) {
                if (heavy) {
                    // Heavy hits knock the target back along the cyclops' facing direction
                    LivingEntity vivo = target;
                    // Yaw in degrees times 0.017453292 gives radians; a yaw of 90 gives sin 1 and
                    // -cos 0, so the arguments are (1.5, 1, 0).
                    vivo.m_147240_(1.5, Math.sin(this.ciclope.m_146908_() * 0.017453292F),
                            -Math.cos(this.ciclope.m_146908_() * 0.017453292F));
                }
                // The effect lasts 60 ticks at amplifier 0, with its two boolean flags set to
                // false.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, false));
            }

            // Heavy hits set a base of 50 ticks and normal hits 20, passed through m_183277_
            // before being stored.
            this.attackCooldown = this.m_183277_(heavy ? HEAVY_COOLDOWN_TICKS : NORMAL_COOLDOWN_TICKS);
        }
    }
}

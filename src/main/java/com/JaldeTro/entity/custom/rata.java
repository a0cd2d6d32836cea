/*
 * Rat monster with a fixed texture, two random squeak sounds, client-side walk and attack
 * animations, and a 50% tail drop on death. m_8099_ registers the float and look goals, then hands
 * the combat, wandering and targeting goals to addBehaviourGoals, which subclasses can override to
 * change them. The tick override only touches the animation states on the client.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.item.ModItems;
import com.JaldeTro.sound.ModSounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class rata extends Monster {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("trotumanmod", "textures/entity/rata.png");

    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();

    public rata(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 10.0D)    // máx vida
                .m_22268_(Attributes.f_22279_, 0.29D)     // velocidad
                .m_22268_(Attributes.f_22281_, 2.0D);    // ataque
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence: floating (0) beats melee (3), wandering (4 and 7) and
        // looking around (8).
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.addBehaviourGoals();

    }

    /**
     * For targets, it turns on whatever hurt it first (1), then seeks the nearest player (2).
     */
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0D, false));
        // The two stroll goals use speed modifiers of 3.5 and 0.6; the slower one runs at the
        // higher priority 4.
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 3.5D));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.6D, 50, false));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));

    }

    @Override
    protected SoundEvent m_7515_() {
        // Ambient, hurt and death sounds each pick RATA1 or RATA2 with equal odds on every call.
        return this.f_19796_.m_188499_()
                ? ModSounds.RATA1
                : ModSounds.RATA2;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return this.f_19796_.m_188499_()
                ? ModSounds.RATA1
                : ModSounds.RATA2;
    }

    @Override
    protected SoundEvent m_5592_() {
        return this.f_19796_.m_188499_()
                ? ModSounds.RATA1
                : ModSounds.RATA2;
    }

    public ResourceLocation getTexture() {
        return TEXTURE;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            // Same walking test as the variant bases: on the ground with squared velocity above
            // 0.01. There is no idle state here, so the walk animation simply stops.
            if (this.m_20096_() && this.m_20184_().m_82556_() > 0.01) {
                walkAnimationState.m_216982_(this.f_19797_);
            } else {
                walkAnimationState.m_216973_();
            }
            if (this.f_20911_) {
                attackAnimationState.m_216982_(this.f_19797_);
            } else {
                attackAnimationState.m_216973_();
            }
        }
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        super.m_7625_(damageSource, recentlyHit);

        // Half of all deaths drop one tail, added after the superclass loot.
        if (this.f_19796_.m_188501_() < 0.5f) {
            this.m_19983_(new ItemStack(ModItems.COLA_DE_RATA));
        }
    }
}

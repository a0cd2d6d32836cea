/*
 * A Zombie variant with its own goals and attributes that chases players. It sets itself on fire
 * for 8 seconds whenever m_21527_ finds it in open daylight on the server, drops an extra item 80%
 * of the time on death, and is removed outright in peaceful difficulty. Each client tick it runs a
 * walk or idle animation based on horizontal speed, plus a hit animation while f_20911_ is set.
 */
package com.JaldeTro.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ZombieSinCabezaEntity extends Zombie {
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState caminarAnimationState = new AnimationState();
    public final AnimationState golpearAnimationState = new AnimationState();

    public ZombieSinCabezaEntity(EntityType<? extends Zombie> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Static, so it hides Zombie.m_34328_ instead of overriding it; it starts from the parent's
     * builder and sets four values on top.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22268_(Attributes.f_22277_, 35);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
    }

    @Override
    public void m_8107_() {
        // A la luz directa del sol se prende fuego durante 8 segundos.
        if (this.m_6084_() && !this.m_9236_().m_5776_() && this.m_21527_()) this.m_20254_(8);
        super.m_8107_();
    }

    private void setupAnimationStates() {
        // A horizontal speed squared above 0.001 counts as walking, so even slight drift switches
        // from idle to walk.
        if(this.m_20184_().m_165925_() > 0.001) {
            this.idleAnimationState.m_216973_();
            this.caminarAnimationState.m_216982_(this.f_19797_);
        } else {
            this.caminarAnimationState.m_216973_();
            // m_216982_ only starts a stopped state, so calling it every tick keeps the animation
            // running without restarting it.
            this.idleAnimationState.m_216982_(this.f_19797_);
        }

        // The hit animation depends only on f_20911_, not on movement, so it can play together
        // with walk or idle.
        if(this.f_20911_) {
            this.golpearAnimationState.m_216982_(this.f_19797_);
        } else {
            this.golpearAnimationState.m_216973_();
        }
    }

    // ==========================================
    // SONIDOS
    // ==========================================
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12598_;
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
    public void m_6043_() {
        // Checked on each call, so switching the world to peaceful removes existing ones as well.
        if (this.m_9236_().m_46791_() == Difficulty.PEACEFUL) {
            // En pacífico se elimina; si no, sigue la lógica normal de despawn.
            this.m_146870_();
        } else {
            super.m_6043_();
        }
    }

    // Se quema de día, a la luz directa del sol y sin lluvia.
    @Override
    protected boolean m_21527_() {
        if (this.m_9236_().m_46461_() && !this.m_9236_().m_5776_()) {
            float brightness = this.m_213856_();
            if (brightness > 0.5F) {
                // The sky check uses the block at eye height, so a roof over the head prevents
                // burning even in bright light.
                BlockPos blockpos = BlockPos.m_274561_(
                        this.m_20185_(), this.m_20188_(), this.m_20189_());
                if (this.m_9236_().m_45527_(blockpos) && !this.m_9236_().m_46471_()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean killedByPlayer) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        // The parent's drops come first, and the extra single item is added on top.
        super.m_7625_(damageSource, killedByPlayer);
        
        // Drop extra con 80% de chance
        if(this.f_19796_.m_188501_() < 0.8f) this.m_19983_(new ItemStack(Items.f_42583_));
    }
}

/*
 * Defines a hostile rat that fights players in melee and, while it has a target, summons smaller
 * rata entities around itself. Each call of m_8119_ branches on m_5776_. One branch sets the idle,
 * walk and attack AnimationState fields from ground contact, motion and the f_20911_ flag. The
 * other branch counts down spawnSmallRatCooldown and rolls the summon chance. summonCount and
 * spawnSmallRatCooldown are saved with the entity, so used summon rounds and any remaining wait
 * survive a reload, and each death drops one or two COLA_DE_RATA items.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.sound.ModSounds;

import net.minecraft.nbt.CompoundTag;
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

public class RataGrandeEntity extends Monster {
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();

    // Cooldown para invocar ratas pequeñas (tick). 20 ticks = 1 segundo.
    private int spawnSmallRatCooldown = 0;
    private int summonCount = 0; // contador de invocaciones usadas por esta entidad

    /**
     * Limits summon rounds rather than rats; one round spawns one or two, so a single big rat adds
     * at most eight small ones.
     */
    private static final int MAX_SUMMONS = 4;

    public RataGrandeEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22279_, 0.19)
                .m_22268_(Attributes.f_22277_, 24.0); 
    }

    /**
     * Floating and looking are fixed here, while fighting and wandering come from
     * addBehaviourGoals, so a subclass can override only that part.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        this.addBehaviourGoals();
    }

    /**
     * Lower numbers win: reacting to being hurt (1) outranks hunting the nearest Player (2), and
     * melee (3) outranks both strolls (4 and 7).
     */
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 3.5));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.6, 50, false));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    /**
     * All three sound hooks flip an even coin on every call, so each sound is RATA1 or RATA2
     * independently of the last.
     */
    @Override
    protected SoundEvent m_7515_() {
        return this.f_19796_.m_188499_() ? ModSounds.RATA1 : ModSounds.RATA2;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return this.f_19796_.m_188499_() ? ModSounds.RATA1 : ModSounds.RATA2;
    }

    @Override
    protected SoundEvent m_5592_() {
        return this.f_19796_.m_188499_() ? ModSounds.RATA1 : ModSounds.RATA2;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            // Walking needs both m_20096_ and a m_82556_ value above 0.01 on the motion vector;
            // otherwise idle plays. The other state is stopped, so the two never run together.
            if (this.m_20096_() && this.m_20184_().m_82556_() > 0.01) {
                this.walkAnimationState.m_216982_(this.f_19797_);
                this.idleAnimationState.m_216973_();
            } else {
                this.idleAnimationState.m_216982_(this.f_19797_);
                this.walkAnimationState.m_216973_();
            }

            // The attack animation follows f_20911_ on every call, starting while it is set and
            // stopping as soon as it clears.
            if (this.f_20911_) {
                this.attackAnimationState.m_216982_(this.f_19797_);
            } else {
                this.attackAnimationState.m_216973_();
            }
        } else {
            // Lógica server-side: invocar ratas pequeñas periódicamente cuando tiene objetivo
            if (this.spawnSmallRatCooldown > 0) {
                this.spawnSmallRatCooldown--;
            } else {
                // Both a target and an unused round are required; once four rounds are spent, this
                // branch does nothing for the rest of the entity's life.
                if (this.m_5448_() != null && this.summonCount < MAX_SUMMONS) {
                    // Probabilidad del 5% por tick una vez terminado el cooldown
                    if (this.f_19796_.m_188501_() < 0.05F) {
                        this.spawnSmallRats();
                        this.spawnSmallRatCooldown = 60 * 60; // 3 minutos de cooldown (20 ticks/sec)
                    }
                }
            }
        }
    }

    private void spawnSmallRats() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        // Repeats the caller's limit check so this method enforces MAX_SUMMONS on its own.
        if (this.summonCount >= MAX_SUMMONS) return;

        // Counted before spawning, so a round is used up even if m_20615_ returns null for every
        // rat.
        this.summonCount++;
        int count = 1 + this.f_19796_.m_188503_(2); // 1-2 ratas
        for (int i = 0; i < count; i++) {
            rata small = ModEntities.RATA.m_20615_(serverLevel);
            if (small != null) {
                // Each horizontal offset is (r - 0.5) * 2. A draw of r = 0.75 gives +0.5, and the
                // full range is -1 to +1 block around the big rat at the same height.
                double ox = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 2.0;
                double oy = this.m_20186_();
                double oz = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 2.0;
                small.m_6021_(ox, oy, oz);
                // New rats take the big rat's facing so they spawn looking the same way.
                small.m_146922_(this.m_146908_());
                small.m_146926_(this.m_146909_());
                serverLevel.m_7967_(small);
            }
        }
    }
    @Override
    public void m_7380_(CompoundTag compoundTag) {
        ValueOutput valueOutput = ValueOutput.of(compoundTag);
        super.m_7380_(valueOutput.tag());
        // Saving the cooldown stops a reload from skipping the remaining wait.
        valueOutput.putInt("SummonCount", this.summonCount);
        valueOutput.putInt("SummonCooldown", this.spawnSmallRatCooldown);
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        ValueInput valueInput = ValueInput.of(compoundTag);
        super.m_7378_(valueInput.tag());
        // Absent keys leave the field defaults, which are zero rounds used and no cooldown.
        valueInput.getInt("SummonCount").ifPresent(v -> this.summonCount = v);
        valueInput.getInt("SummonCooldown").ifPresent(v -> this.spawnSmallRatCooldown = v);
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        super.m_7625_(damageSource, recentlyHit);
        // The superclass call runs first, then 1 + a draw below 2 gives one or two tails.
        int count = 1 + this.f_19796_.m_188503_(2);
        this.m_19983_(new ItemStack(ModItems.COLA_DE_RATA, count));
    }
}

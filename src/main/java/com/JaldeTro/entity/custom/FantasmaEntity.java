/*
 * A flying hostile ghost that hunts players and burns in bright daylight. Its constructor installs
 * FantasmaMoveControl, which holds the flight height near the target's eyes, and createNavigation
 * supplies an airborne path navigation. Each AI step resets fall distance, removes the ghost on
 * the server in peaceful difficulty, and sets it on fire while the sun-burn check holds. The ghost
 * ignores gravity and fall damage. On death it drops ectoplasm half the time, on top of the base
 * loot.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FantasmaEntity extends VariantAnimationMobEntity {

    /**
     * Started from the tick count while the ghost is aggressive and stopped otherwise;
     * updateAnimationStates keeps it in step every tick.
     */
    public final AnimationState alertaAnimationState = new AnimationState();

    @Override
    public List<String> getTextures() {
        return List.of("fantasma.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }

    /**
     * The move control is replaced after super so FantasmaMoveControl, with a max turn of 20 and
     * no gravity, drives flight instead of the default control.
     */
    public FantasmaEntity(EntityType<? extends Monster> entityType,Level world) {
        super(entityType,world);
        this.f_21342_ = new FantasmaMoveControl(this, 20, true);
    }

    /**
     * Starting from the base monster attributes, this sets max health 14, movement speed 0.30,
     * flying speed 0.32, attack damage 7 and follow range 64.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 14.0)
                .m_22268_(Attributes.f_22279_, 0.30)
                .m_22268_(Attributes.f_22280_, 0.32)
                .m_22268_(Attributes.f_22281_, 7.0)
                .m_22268_(Attributes.f_22277_, 64.0);
    }

    @Override
    protected void m_8099_() {
        // A lower number means a higher priority: melee chasing at 1.2 times speed beats wandering
        // and looking around, and the false flag stops the chase once the target is out of sight.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomFlyingGoal(this, 1.0));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // The true flag means only players the ghost can see are picked as targets.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // Flying navigation plans paths through the air, which the no-gravity flight needs.
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
        navigation.m_26440_(false);
        navigation.m_7008_(true);
        return navigation;
    }

    @Override
    public boolean m_20068_() {
        return true;
    }

    @Override
    public void m_8107_() {
        // Fall distance is cleared every tick, so the ghost never builds up fall damage while
        // hovering.
        this.f_19789_ = 0.0f;
        // Only the server decides removal, and the early return skips the fire check and the base
        // AI step for the removed entity.
        if (!this.m_9236_().m_5776_() && this.m_9236_().m_46791_() == Difficulty.PEACEFUL) {
            this.m_146870_();
            return;
        }
        if (this.m_6084_() && !this.m_9236_().m_5776_()
                && this.m_21527_()) {
            // The burn is reapplied as eight seconds each tick while the sun check holds, so the
            // fire lasts as long as the ghost stays in bright sky.
            this.m_20254_(8);
        }
        super.m_8107_();
    }

    // Sin dano por caida
    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {}

    // Se quema de dia con mucha luz, a cielo abierto y sin lluvia
    @Override
    protected boolean m_21527_() {
        // The check is false at night and on the client, so only the server ever ignites the
        // ghost.
        if (!this.m_9236_().m_46461_() || this.m_9236_().m_5776_()) {
            return false;
        }
        // Example: brightness 0.4 returns false even under open sky; 0.8 returns true only if the
        // eye-height block sees the sky and it is not raining.
        float brightness = this.m_213856_();
        if (brightness > 0.5F) {
            BlockPos pos = BlockPos.m_274561_(this.m_20185_(), this.m_20188_(), this.m_20189_());
            if (this.m_9236_().m_45527_(pos) && !this.m_9236_().m_46471_()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean m_6125_() {
        // This holds the base result only while the ghost is not in burning sunlight, so in that
        // light it is always false.
        return super.m_6125_() && !m_21527_();
    }

    @Override
    protected void updateAnimationStates() {
        // Idle always runs, while walk and attack stay stopped, so only idle and alerta ever play
        // for this mob.
        this.idleAnimationState.m_216982_(this.f_19797_);
        this.walkAnimationState.m_216973_();
        this.attackAnimationState.m_216973_();
        if (this.m_5912_()) {
            this.alertaAnimationState.m_216982_(this.f_19797_);
        } else {
            this.alertaAnimationState.m_216973_();
        }
    }
    class FantasmaMoveControl extends FlyingMoveControl {

        public FantasmaMoveControl(FantasmaEntity mob, int maxTurn, boolean noGravity) {super(mob,maxTurn,noGravity);}

        @Override
        public void m_8126_() {
            LivingEntity target = FantasmaEntity.this.m_5448_();
            if (target != null && FantasmaEntity.this.m_6779_(target)) {
                // Wanted height is the target's eye Y minus 0.5 minus half the ghost's height;
                // with eyes at 65.6 and a height of 1.0, the ghost aims for 64.6. This happens
                // only while the target can be attacked.
                this.f_24976_ = target.m_20188_() - 0.5 - FantasmaEntity.this.m_20206_() * 0.5;
            }
            // Runs after the height is set, so the flying control moves toward the adjusted Y.
            super.m_8126_();
        }
    }
    @Override
    protected net.minecraft.sounds.SoundEvent m_7515_() {
        return com.JaldeTro.sound.ModSounds.FANTASMA;
    }

    @Override
    protected net.minecraft.sounds.SoundEvent m_7975_(net.minecraft.world.damagesource.DamageSource damageSource) {
        // A null hurt sound means no sound plays when the ghost is hit.
        return null;
    }

    @Override
    protected net.minecraft.sounds.SoundEvent m_5592_() {
        return net.minecraft.sounds.SoundEvents.f_11920_;
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
    ServerLevel serverLevel = (ServerLevel) this.m_9236_();
    // Base loot is dropped first; then one float roll below 0.5 adds a single ectoplasm.
    super.m_7625_(damageSource, recentlyHit);
    if (this.f_19796_.m_188501_() < 0.5F) this.m_19983_(new ItemStack(ModItems.ECTOPLASMA));
    }
}

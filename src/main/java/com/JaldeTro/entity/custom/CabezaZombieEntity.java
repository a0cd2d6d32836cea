/*
 * Turns a Zombie subclass into a hopper. CabezaMoveControl replaces the normal movement: while the
 * mob has a MOVE_TO request and is on the ground, it waits a random number of calls, then adds a
 * forward and upward push along its yaw, and it holds still between hops. When m_5776_() is true,
 * m_8119_ plays saltoAnimationState while the mob is in the air or moving. Otherwise m_8119_ plays
 * a sound on each landing, tracked through wasOnGround. m_8107_ calls m_20254_(8) whenever the
 * overridden m_21527_ returns true, and death adds an extra item roll after the Zombie drops.
 */
package com.JaldeTro.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class CabezaZombieEntity extends Zombie {

    public final AnimationState saltoAnimationState = new AnimationState();

    public CabezaZombieEntity(EntityType<? extends Zombie> entityType, Level world) {
        super((EntityType<? extends Zombie>)entityType, world);
        // Putting CabezaMoveControl into f_21342_ sends every movement request through the hop
        // logic below.
        this.f_21342_ = new CabezaMoveControl(this);
    }

    /**
     * Has the same name as Zombie's static method, so it hides that method rather than overriding
     * it. It starts from Zombie's builder and sets four values on top.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 8.0)
                .m_22268_(Attributes.f_22277_, 64.0);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
    }

    @Override
    public boolean m_34330_() {
        return false;
    }

    /**
     * Starts true, so a mob that begins on the ground makes no landing sound, while one that
     * begins in the air sounds when it first touches down.
     */
    private boolean wasOnGround = true;

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_9236_().m_5776_()) {
            setupAnimationStates();
        } else {
            // Sonido al aterrizar
            if (this.m_20096_() && !this.wasOnGround) {
                this.m_5496_(SoundEvents.f_12614_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
            }
            this.wasOnGround = this.m_20096_();
        }
    }

    @Override
    public void m_8107_() {
        // Runs before super.m_8107_(), and only when m_6084_() holds and m_5776_() is false.
        if (this.m_6084_()) {
            if (!this.m_9236_().m_5776_() && this.m_21527_()) {
                this.m_20254_(8);
            }
        }
        super.m_8107_();
    }

    private void setupAnimationStates() {
        // Stops the animation only when the mob is grounded and m_20184_().m_165925_() is at most
        // 0.001. Otherwise it is started from f_19797_ on every call, so it covers every airborne
        // or moving moment.
        if(this.m_20096_() && !(this.m_20184_().m_165925_() > 0.001)) {
            this.saltoAnimationState.m_216973_();
        } else {
            this.saltoAnimationState.m_216982_(this.f_19797_);
        }
    }

    static class CabezaMoveControl extends MoveControl {
        private final CabezaZombieEntity cabeza;
        /**
         * Counts grounded calls between hops. Starting at 0 makes the first grounded MOVE_TO call
         * hop at once.
         */
        private int jumpDelay;

        public CabezaMoveControl(CabezaZombieEntity cabeza) {
            super(cabeza);
            this.cabeza = cabeza;
            this.jumpDelay = 0;
        }

        public void m_8126_() {
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {

                // Whatever super.m_8126_() sets is then overwritten by the branches below in the
                // same call.
                super.m_8126_();

                if (this.cabeza.m_20096_()) {
                    // This is a post-decrement. After jumpDelay is set to 8, the checks see 8 down
                    // to 1 and fail eight times, so the hop comes on the ninth grounded call; the
                    // random part of the reset adds to that wait.
                    if (this.jumpDelay-- <= 0) {
                        this.jumpDelay = this.cabeza.m_217043_().m_188503_(5) + 8;

                        this.cabeza.m_21569_().m_24901_();

                        // 0.017453292F is π/180, which converts the yaw from degrees to radians
                        // for sin and cos.
                        float yawRadians = this.cabeza.m_146908_() * 0.017453292F;

                        double jumpPowerHorizontal = 0.15;
                        double jumpPowerVertical = 0.45;

                        // The push is added to the current motion rather than replacing it. At yaw
                        // 0 it adds (0, 0.45, 0.15).
                        this.cabeza.m_20256_(this.cabeza.m_20184_().m_82520_(
                                -Math.sin(yawRadians) * jumpPowerHorizontal,
                                jumpPowerVertical,
                                Math.cos(yawRadians) * jumpPowerHorizontal));

                        this.cabeza.m_5496_(SoundEvents.f_12614_, 1.0F, (this.cabeza.m_217043_().m_188501_() - this.cabeza.m_217043_().m_188501_()) * 0.2F + 1.0F);

                    } else {
                        // Between hops all three values are set to zero, so the head stays put
                        // instead of sliding toward its target.
                        this.cabeza.m_7910_(0.0F);
                        this.cabeza.m_21564_(0.0F);
                        this.cabeza.m_21570_(0.0F);
                    }
                } else {
                    // In the air the speed is f_24978_ times the f_22279_ value. For example, 1.0
                    // × 0.3 from the builder above gives 0.3.
                    this.cabeza.m_7910_((float)(this.f_24978_ * this.cabeza.m_21133_(Attributes.f_22279_)));
                }
            } else {
                // Any operation other than MOVE_TO sets the same three values to zero, so the mob
                // does not drift.
                this.cabeza.m_7910_(0.0F);
                this.cabeza.m_21570_(0.0F);
                this.cabeza.m_21564_(0.0F);
            }
        }
    }

    // Se quema de día con luz suficiente, cielo visible y sin lluvia
    protected boolean m_21527_() {
        // Each failing test falls through to false, and only the fully nested path returns true.
        // The position checked by m_45527_ is built from m_20185_(), m_20188_() and m_20189_().
        if (this.m_9236_().m_46461_() && !this.m_9236_().m_5776_()) {
            float brightness = this.m_213856_();
            if (brightness > 0.5F) {
                BlockPos pos = BlockPos.m_274561_(this.m_20185_(), this.m_20188_(), this.m_20189_());
                if (this.m_9236_().m_45527_(pos) && !this.m_9236_().m_46471_()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12598_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12608_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }

    // --- DROPS CUSTOM ---
    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();

        // Drops del padre
        super.m_7625_(damageSource, recentlyHit);

        // Chance de dejar un objeto extra
        if (this.f_19796_.m_188501_() < 0.80F) {
            // A roll under 0.80F adds one Items.f_42583_ after the Zombie drops.
            this.m_19983_(new ItemStack(Items.f_42583_));
        }
    }
}

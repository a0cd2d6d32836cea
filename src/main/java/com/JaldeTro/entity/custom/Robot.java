/*
 * Defines a boss robot whose behaviour is a drill cycle held in the synced integer ROBOT_STATE,
 * with values 0 to 4. On the server, RobotTrompoGoal changes that state while a target exists, and
 * RobotMoveControl reads it to build speed, brake or turn. m_8119_ uses the same value on the
 * client to pick one animation and on the server to hurt players touching the robot in state 2. A
 * ServerBossEvent is refreshed from m_8107_. The state is saved and loaded under the key
 * RobotState.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;

import java.util.EnumSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Robot extends Monster {
    private static final ResourceLocation TEXTURE = new ResourceLocation("trotumanmod", "textures/entity/robot.png");

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState caminarAnimationState = new AnimationState();
    public final AnimationState recuperandoEnergiasAnimationState = new AnimationState();
    public final AnimationState acelerarTaladroAnimationState = new AnimationState();
    public final AnimationState frenarTaladroAnimationState = new AnimationState();

    public int jumpDelay = 0;
    /**
     * The looping sound plays when this counter is at 0 and then restarts from 40, so while a
     * target exists the sound repeats every 41 server calls of m_8119_.
     */
    private int activeSoundCooldown = 0;

    /**
     * Its m_8321_ flag starts false in the constructor, and m_8107_ resets it on every call to
     * whether m_5448_ is non-null.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
        net.minecraft.network.chat.Component.m_237115_("entity.trotumanmod.robot"),
        BossEvent.BossBarColor.RED,
        BossEvent.BossBarOverlay.NOTCHED_10
    );

    // Estados:
    // 0: IDLE
    // 1: ACELERANDO_TALADRO (Gira hacia el objetivo)
    // 2: CAMINANDO (Persiguiendo con el taladro girando)
    // 3: FRENANDO_TALADRO (Tras chocar, fallar o alejarse demasiado)
    // 4: RECUPERANDO_ENERGIA (Idle tras cansarse)
    private static final EntityDataAccessor<Integer> ROBOT_STATE = SynchedEntityData.m_135353_(Robot.class, EntityDataSerializers.f_135028_);

    public Robot(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // Swapping in RobotMoveControl makes every move request, including those from navigation,
        // pass through the state-dependent speed and turning rules.
        this.f_21342_ = new RobotMoveControl(this);
        this.m_21530_();
        this.bossEvent.m_8321_(false);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The f_22281_ value of 12.0 is read back as the contact damage in m_8119_. The f_22279_
        // value of 0.45, multiplied by the move speed modifier, is the top speed RobotMoveControl
        // builds toward.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 300.0)
                .m_22268_(Attributes.f_22279_, 0.45)
                .m_22268_(Attributes.f_22281_, 12.0)
                .m_22268_(Attributes.f_22277_, 64.0)
                .m_22268_(Attributes.f_22278_, 1.0); // Inmune al knockback
    }

    @Override
    protected void m_8099_() {
        // RobotTrompoGoal is the only goal that moves or aims the robot, so without a target the
        // robot holds state 0 and does not move.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RobotTrompoGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damage) {
        return SoundEvents.f_12058_;
    }

    @Override
    public void m_6710_(LivingEntity target) {
        super.m_6710_(target);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ROBOT_STATE, 0);
    }

    public int getRobotState() {
        return this.f_19804_.m_135370_(ROBOT_STATE);
    }

    public void setRobotState(int state) {
        this.f_19804_.m_135381_(ROBOT_STATE, state);
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) {
        ValueOutput valueOutput = ValueOutput.of(compoundTag);
        super.m_7380_(valueOutput.tag());
        valueOutput.putInt("RobotState", this.getRobotState());
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        ValueInput valueInput = ValueInput.of(compoundTag);
        super.m_7378_(valueInput.tag());
        // A missing key leaves the state at its default of 0.
        valueInput.getInt("RobotState").ifPresent(this::setRobotState);
    }

    public ResourceLocation getTexture() {
        return TEXTURE;
    }

    @Override
    public void m_6043_() {

    }

    @Override
    public boolean m_6785_(double v) {
        return false;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (this.jumpDelay > 0) {
            this.jumpDelay--;
        }

        if (!this.m_9236_().m_5776_()) {
            // Progress is the ratio of m_21223_ to m_21233_; for example, 150 against a maximum of
            // 300 gives 0.5.
            this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
            this.bossEvent.m_8321_(this.m_5448_() != null);
        }
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }

    @Override
    public void m_6593_(Component name) {
        super.m_6593_(name);
        this.bossEvent.m_6456_(this.m_5446_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        } else {
            // Lógica del servidor
            if (this.m_5448_() != null) {
                // Ritmo ruidoso arrastrado
                if (activeSoundCooldown <= 0) {
                    // When the counter is already 0, the sound plays on the first call after a
                    // target appears.
                    this.m_5496_(SoundEvents.f_12070_, 0.8F, 1.0F);
                    activeSoundCooldown = 40; // cada 2 segundos reproduce
                } else {
                    activeSoundCooldown--;
                }
            } else {
                // Clearing the counter without a target means the next chase starts with a sound
                // straight away.
                activeSoundCooldown = 0;
            }

            // Contact damage applies only while charging in state 2; accelerating, braking and
            // recovering never hurt anyone.
            if (this.getRobotState() == 2) {
                // The robot's box is grown by 0.5 on every side, and only Player entities other
                // than the robot are counted.
                for (LivingEntity entity : m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(0.5), e -> e != this && e instanceof Player)) {
                    if (entity.f_19802_ <= 0) {
                        if (this.m_9236_() instanceof ServerLevel serverLevel) {
                            entity.m_6469_(serverLevel.m_269111_().m_269333_(this), (float)this.m_21133_(Attributes.f_22281_));
                        } else {
                            entity.m_6469_(this.m_269291_().m_269333_(this), (float)this.m_21133_(Attributes.f_22281_));
                        }
                        // The x and z arguments are the robot's position minus the player's, with
                        // a strength of 1.5.
                        entity.m_147240_(1.5, this.m_20185_() - entity.m_20185_(), this.m_20189_() - entity.m_20189_());
                        entity.f_19802_ = 10;
                    }
                }
            }
        }
    }

    private void setupAnimationStates() {
        int state = this.getRobotState();

        // Idle runs under every state, and the state-specific animation is layered on top of it.
        this.idleAnimationState.m_216982_(this.f_19797_);

        // Every animation not matching the current state is stopped before the matching one is
        // started, so at most one of the four runs at a time.
        if (state != 1) this.acelerarTaladroAnimationState.m_216973_();
        if (state != 2) this.caminarAnimationState.m_216973_();
        if (state != 3) this.frenarTaladroAnimationState.m_216973_();
        if (state != 4) this.recuperandoEnergiasAnimationState.m_216973_();

        switch(state) {
            case 1: this.acelerarTaladroAnimationState.m_216982_(this.f_19797_); break;
            case 2: this.caminarAnimationState.m_216982_(this.f_19797_); break;
            case 3: this.frenarTaladroAnimationState.m_216982_(this.f_19797_); break;
            case 4: this.recuperandoEnergiasAnimationState.m_216982_(this.f_19797_); break;
        }
    }

    /**
     * Replaces the default movement with state-dependent rules. State 2 builds speed slowly and
     * turns slowly, states 1 and 3 turn quickly while shedding speed, and every other state stands
     * still.
     */
    static class RobotMoveControl extends MoveControl {
        private final Robot robot;

        public RobotMoveControl(Robot robot) {
            super(robot);
            this.robot = robot;
        }

        @Override
        public void m_8126_() {
            int state = this.robot.getRobotState();
            
            // CAMINANDO (2): Avanza manteniendo su inercia y solo se detiene al llegar al destino
            if (state == 2) {
                if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
                    double dx = this.f_24975_ - this.robot.m_20185_();
                    double dy = this.f_24976_ - this.robot.m_20186_();
                    double dz = this.f_24977_ - this.robot.m_20189_();
                    double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

                    // Within about 1e-5 of the wanted point, the robot stops instead of turning
                    // toward an undefined direction.
                    if (distance < (double)1.0E-5F) {
                        this.robot.m_7910_(0.0F);
                        return;
                    }

                    // With a modifier of 1.0 and the 0.45 attribute, the target speed is 0.45.
                    float targetSpeed = (float)(this.f_24978_ * this.robot.m_21133_(Attributes.f_22279_));
                    float currentSpeed = this.robot.m_6113_();
                    
                    // Acelera poco a poco hasta la velocidad objetivo
                    if (currentSpeed < targetSpeed) {
                        // From 0, the robot reaches 0.45 after 30 calls at 0.015 each. Speed is
                        // never lowered in this branch, so the last step can pass the target by up
                        // to 0.015.
                        currentSpeed += 0.015F; 
                    }
                    
                    this.robot.m_7910_(currentSpeed);

                    float yRot = (float)(Math.atan2(dz, dx) * (double)(180F / (float)Math.PI)) - 90.0F;
                    // The turn per call is capped at 3.5, compared with 20 in states 1 and 3, so a
                    // charge commits to its heading and can overshoot a sidestepping target.
                    this.robot.m_146922_(this.m_24991_(this.robot.m_146908_(), yRot, 3.5F)); // Giro casi nulo al caminar
                    // Body rotation is set to the same value as the head so the model does not
                    // twist while charging.
                    this.robot.f_20883_ = this.robot.m_146908_();
                } else {
                    this.robot.m_7910_(0.0F);
                }
            } 
            // ACELERANDO TALADRO (1) o FRENANDO TALADRO (3): gira hacia el objetivo mientras frena
            else if (state == 1 || state == 3) {
                if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
                    double dx = this.f_24975_ - this.robot.m_20185_();
                    double dz = this.f_24977_ - this.robot.m_20189_();
                    float yRot = (float)(Math.atan2(dz, dx) * (double)(180F / (float)Math.PI)) - 90.0F;
                    this.robot.m_146922_(this.m_24991_(this.robot.m_146908_(), yRot, 20.0F)); // Gira rápido para apuntarle
                    this.robot.f_20883_ = this.robot.m_146908_();
                }

                // Frena bruscamente
                float currentSpeed = this.robot.m_6113_();
                // Speed falls by 0.15 per call, floored at 0, so 0.45 reaches 0 in three calls.
                if (currentSpeed > 0.0F) {
                    this.robot.m_7910_(Math.max(0.0F, currentSpeed - 0.15F));
                } else {
                    this.robot.m_7910_(0.0F);
                    this.robot.m_21564_(0.0F);
                }
            } else {
                // States 0 and 4, and any unknown value, stop all movement.
                this.robot.m_7910_(0.0F);
                this.robot.m_21564_(0.0F);
            }
        }
    }

    /**
     * Runs the drill cycle on the server. State 1 aims for 13 ticks, state 2 charges until it
     * hits, misses or falls too far behind, and state 3 brakes for 10 ticks before returning to 1.
     * After 300 ticks spent in states 1 to 3, state 4 rests for 30 ticks, then the cycle restarts
     * through 0.
     */
    static class RobotTrompoGoal extends Goal {
        private final Robot robot;
        private int ticksInState;
        private int rechargeTimer;

        public RobotTrompoGoal(Robot robot) {
            this.robot = robot;
            // Claiming MOVE and LOOK stops lower-priority goals with those flags from steering the
            // robot while the cycle runs.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // The goal starts whenever a target exists.
            return this.robot.m_5448_() != null;
        }

        @Override
        public void m_8056_() {
            this.robot.setRobotState(1); // Empieza acelerando el taladro
            this.ticksInState = 0;
            this.rechargeTimer = 300; // 15 segundos activo máximo
        }

        @Override
        public void m_8041_() {
            // Returning to 0 on stop means the next start always begins from acceleration.
            this.robot.setRobotState(0);
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.robot.m_5448_();
            if (target == null) {
                this.robot.setRobotState(0);
                return;
            }

            int state = this.robot.getRobotState();
            // The counter is incremented before any check, so the first call after a reset already
            // reads 1.
            this.ticksInState++;

            // En idle o recargando energía no corre el reloj de cansancio
            if (state != 4 && state != 0) {
                this.rechargeTimer--;
                if (this.rechargeTimer <= 0) {
                    this.robot.setRobotState(4); // RECUPERANDO ENERGÍA / CANSADO
                    this.robot.m_21573_().m_26573_(); // Deja de caminar 
                    this.robot.m_7910_(0.0f);
                    this.ticksInState = 0;
                    return;
                }
            }

            switch (state) {
                case 0: // INITIALIZING FROM IDLE
                    // State 0 lasts one call here, so after resting, the robot re-enters
                    // acceleration on the next call.
                    this.robot.setRobotState(1);
                    this.ticksInState = 0;
                    break;

                case 1: // ACELERANDO TALADRO (~0.65s)
                    this.robot.m_21563_().m_24960_(target, 30.0F, 30.0F);
                    // A speed argument of 0 keeps the move control pointed at the target while its
                    // branch for states 1 and 3 brakes.
                    this.robot.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 0.0D); 
                    
                    // With the reset to 0 and the increment first, the robot spends 13 calls in
                    // this state, about 0.65 s at 20 per second.
                    if (this.ticksInState >= 13) {
                        this.robot.setRobotState(2); 
                        this.ticksInState = 0;
                    }
                    break;

                case 2: // CAMINANDO PERSIGUIENDO
                    this.robot.m_21573_().m_5624_(target, 1.0D);
                    
                    double distsq = this.robot.m_20280_(target);
                    // This uses the same yaw formula as RobotMoveControl, so the difference
                    // compares like with like; Mth.m_14177_ brings it into a single turn before
                    // abs.
                    float angleToTgt = (float)(Math.atan2(target.m_20189_() - this.robot.m_20189_(), target.m_20185_() - this.robot.m_20185_()) * (180D / Math.PI)) - 90.0F;
                    float curAngle = this.robot.m_146908_();
                    float rawAngleDiff = Math.abs(Mth.m_14177_(angleToTgt - curAngle));

                    boolean hitObstacle = this.robot.f_19862_;
                    // 64 and 256 are squared distances, meaning 8 and 16 blocks. A target 10
                    // blocks away at 70 degrees off-heading counts as a miss, while at 5 blocks
                    // the same angle does not.
                    boolean missedTarget = rawAngleDiff > 65.0F && distsq > 64.0D; // Se desvió mucho del objetivo estando a más de 8 bloques
                    boolean tooFar = distsq > 256.0D;

                    // Frena si choca, si falla por mucho o si está demasiado lejos
                    if (hitObstacle || missedTarget || tooFar) {
                        this.robot.setRobotState(3);
                        this.ticksInState = 0;
                        // Navigation is stopped so the braking branch, not pathing, controls the
                        // robot's last steps.
                        this.robot.m_21573_().m_26573_();
                    }
                    break;

                case 3: // FRENANDO TALADRO
                    this.robot.m_21563_().m_24960_(target, 30.0F, 30.0F);
                    this.robot.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 0.0D);
                    
                    // Braking lasts 10 calls, after which the robot re-aims through state 1 rather
                    // than charging straight away.
                    if (this.ticksInState >= 10) { // 10 ticks frenando
                        this.robot.setRobotState(1); // Vuelve a acelerar el taladro
                        this.ticksInState = 0;
                    }
                    break;

                case 4: // RECUPERANDO ENERGIAS (Idle) durante 30 ticks
                    this.robot.m_21573_().m_26573_();
                    // Resting lasts 30 calls and refills the fatigue timer, so each active stretch
                    // is 300 calls of states 1 to 3.
                    if (this.ticksInState >= 30) { 
                        this.robot.setRobotState(0); 
                        this.rechargeTimer = 300; // Recarga el reloj de cansancio
                        this.ticksInState = 0;
                    }
                    break;
            }
        }
    }
}

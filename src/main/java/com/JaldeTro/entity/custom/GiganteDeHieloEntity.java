/*
 * Ice giant companion that follows an owner, avenges them and attacks hostile mobs. It implements
 * AmigosGoals.Dueno so the shared follow and avenge goals can ask it for its owner player. The
 * owner is held only as a UUID, saved under "TrotumanOwner" and looked up as a player on the
 * server each time it is needed. A successful melee hit adds an effect, freeze time, particles and
 * a sound. The server also emits a trickle of ambient particles, and the client plays an idle loop
 * plus a one-shot hit animation timed by tick counts.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.compat.ValueInput;
import com.JaldeTro.compat.ValueOutput;
import com.JaldeTro.entity.custom.Animales.AmigosGoals;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.Nullable;

/**
 * Gigante de Hielo que sigue y defiende a su dueño.
 */
public class GiganteDeHieloEntity extends PathfinderMob implements AmigosGoals.Dueno {

    /**
     * Null means no owner; it is set through setDuenoUUID or restored from saved data.
     */
    @Nullable private UUID duenoUUID;

    public GiganteDeHieloEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        // Marks the giant persistent so the usual despawn rules do not remove it.
        this.m_21530_();
        // Sube bloques enteros en cualquier cargador: 0.6 de serie más 0.4.
        this.m_274367_(1.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // A tanky profile: 80 health and 10 attack damage, plus values for speed, knockback, armor
        // 6, follow range 24 and knockback resistance 0.8.
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80.0)
                .m_22268_(Attributes.f_22279_, 0.28)
                .m_22268_(Attributes.f_22281_, 10.0)
                .m_22268_(Attributes.f_22282_, 1.0)
                .m_22268_(Attributes.f_22284_, 6.0)
                .m_22268_(Attributes.f_22277_, 24.0)
                .m_22268_(Attributes.f_22278_, 0.8);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.15, true));
        // Following the owner at priority 3 sits below melee at 2, so an active fight comes before
        // staying close. The values 7.0 and 4.0 are passed as-is to the follow goal.
        this.f_21345_.m_25352_(3, new AmigosGoals.SeguirDuenoGoal(this, 1.2, 7.0, 4.0));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // Avenging the owner at priority 1 outranks the general search for enemies.
        this.f_21346_.m_25352_(1, new AmigosGoals.VengarDuenoGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(
                this,
                LivingEntity.class,
                10,
                true,
                false,
                objetivo -> objetivo instanceof Enemy && !(objetivo instanceof AmigosGoals.Dueno)
        ));
    }

    @Override
    public boolean m_7327_(Entity target) {
        ServerLevel level = (ServerLevel) this.m_9236_();
        // The extra effects apply only when the base attack reports a hit and the target is a
        // living entity.
        boolean ok = super.m_7327_(target);
        if (ok && target instanceof LivingEntity vivo) {
            // 60 ticks is three seconds at 20 ticks per second, and amplifier 2 is the third
            // effect level. The giant is passed as the source.
            vivo.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 60, 2), this);
            // Takes the larger of the current frozen tick count and the threshold plus 60, so a
            // longer existing freeze is never shortened. For example, with 0 current and a
            // threshold of 140, the count becomes 200.
            vivo.m_146917_(Math.max(vivo.m_146888_(), vivo.m_146891_() + 60));
            // Twelve particles spread 0.4 blocks around the target at half its height, with speed
            // 0.05.
            level.m_8767_(ParticleTypes.f_175821_,
                    target.m_20185_(),
                    target.m_20186_() + target.m_20206_() / 2.0F,
                    target.m_20189_(),
                    12, 0.4, 0.4, 0.4, 0.05);
            this.m_5496_(SoundEvents.f_11983_, 0.8F, 0.6F);
        }
        return ok;
    }

    public final AnimationState quieto = new AnimationState();
    public final AnimationState golpe  = new AnimationState();

    private static final int TICKS_GOLPE = 21;
    /**
     * Starts far in the past so golpeando is false from tick 0: 0 - (-100) = 100, which is not
     * below 21.
     */
    private int inicioGolpe = -100;

    public boolean golpeando() {
        // True for 21 ticks after a hit starts. A start at tick 40 reports true through tick 60
        // and false from tick 61.
        return f_19797_ - inicioGolpe < TICKS_GOLPE;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            // The idle loop keeps running on the client every tick, and the hit animation plays on
            // top of it.
            this.quieto.m_216982_(this.f_19797_);
            // A new hit animation starts only after the previous 21-tick window has passed. A
            // swing flag that stays set therefore restarts it at most once per window, not every
            // tick.
            if (this.f_20911_ && !golpeando()) {
                this.inicioGolpe = this.f_19797_;
                this.golpe.m_216977_(this.f_19797_);
            }
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!(this.m_9236_() instanceof ServerLevel server)) return;
        // Every eighth tick one particle appears around the upper body, about 2.5 per second.
        if (this.f_19797_ % 8 == 0) {
            server.m_8767_(ParticleTypes.f_175821_,
                    this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_(),
                    1, 0.6, 1.0, 0.6, 0.0);
        }
    }

    @Override
    public boolean m_142079_() { return false; }

    @Override
    public boolean m_6573_(Player jugadorCorrea) { return false; }

    @Override
    protected SoundEvent m_7515_() { return SoundEvents.f_12280_; }

    @Override
    protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_12283_; }

    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_12282_; }

    @Override
    public float m_6100_() { return 0.6F; }

    public void setDuenoUUID(@Nullable UUID uuid) { this.duenoUUID = uuid; }

    @Override
    @Nullable
    public Player trotuman$getOwnerPlayer() {
        // Looked up on the server each call. It returns null on the client, when there is no
        // owner, or when the lookup finds no such player.
        if (this.duenoUUID != null && this.m_9236_() instanceof ServerLevel servidor) {
            return servidor.m_7654_().m_6846_().m_11259_(this.duenoUUID);
        }
        return null;
    }

    // ── SERIALIZACIÓN ────────────────────────────────────────────────────────

    @Override
    public void m_7380_(CompoundTag out__tag) {
        ValueOutput out = ValueOutput.of(out__tag);
        // The base data goes into the same tag first, and then the owner key is added.
        super.m_7380_(out.tag());
        if (this.duenoUUID != null) {
            out.putString("TrotumanOwner", this.duenoUUID.toString());
        }
    }

    @Override
    public void m_7378_(CompoundTag in__tag) {
        ValueInput in = ValueInput.of(in__tag);
        super.m_7378_(in.tag());
        // A missing key yields null. A malformed UUID string is caught and also clears the owner,
        // so loading does not fail.
        String owner = in.getString("TrotumanOwner").orElse(null);
        try {
            this.duenoUUID = owner == null ? null : UUID.fromString(owner);
        } catch (IllegalArgumentException e) {
            this.duenoUUID = null;
        }
    }
}

/*
 * A boss mob with a boss bar and a timed summoning cast. Each m_8107_ call sets the bar's fraction
 * from m_21223_ over m_21233_ and shows the bar only while m_5448_ returns a target. Where m_5776_
 * is false, it counts invocacionCooldown down and, once there is a target, starts a 40-tick cast
 * that sets the synced CASTING flag. When castTimer runs out it spawns two or three
 * MomiaNormalEntity, capped by how many living ones are already nearby, and the cooldown restarts
 * at 1800.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.ModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class MomiaJefeEntity extends AnimationMobEntity {

    /**
     * Kept in the synced entity data so both sides see the flag; updateAnimationStates reads it to
     * drive invocacionAnimationState.
     */
    private static final EntityDataAccessor<Boolean> CASTING =
            SynchedEntityData.m_135353_(MomiaJefeEntity.class, EntityDataSerializers.f_135035_);

    private final ServerBossEvent bossEvent = new ServerBossEvent(
            Component.m_237115_("entity.trotumanmod.momia_jefe"),
            BossEvent.BossBarColor.WHITE,
            BossEvent.BossBarOverlay.NOTCHED_10);

    private static final int INVOCACION_COOLDOWN = 1800; // 90 s
    private static final int CAST_DURATION = 40;
    private static final int MAX_INVOCADOS_CERCA = 6;

    /**
     * Starts at 300 instead of the full 1800, so the first cast can come sooner than later ones.
     */
    private int invocacionCooldown = 300;
    private int castTimer;

    public final AnimationState invocacionAnimationState = new AnimationState();

    public MomiaJefeEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
        this.m_21530_();
        this.bossEvent.m_8321_(false); // barra oculta hasta tener objetivo
    }

    public boolean isCasting() {
        return this.f_19804_.m_135370_(CASTING);
    }

    private void setCasting(boolean casting) {
        this.f_19804_.m_135381_(CASTING, casting);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // CASTING must be defined here with a default of false before isCasting or setCasting can
        // use it.
        this.f_19804_.m_135372_(CASTING, false);
    }

    @Override
    protected void updateAnimationStates() {
        super.updateAnimationStates();
        if (isCasting()) {
            // While casting, m_216982_ is called with the tick count f_19797_ on every update;
            // otherwise m_216973_ is called.
            invocacionAnimationState.m_216982_(f_19797_);
        } else {
            invocacionAnimationState.m_216973_();
        }
    }

    // ── Barra de jefe ───────────────────────────────────────────

    @Override
    public void m_8107_() {
        super.m_8107_();
        // For example, 150 out of 300 gives a bar at 0.5.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        // This replaces the hidden state set in the constructor on every call, so the bar appears
        // and disappears with the target.
        this.bossEvent.m_8321_(this.m_5448_() != null);

        if (!this.m_9236_().m_5776_() && this.m_6084_()) {
            if (this.isCasting()) {
                // m_26573_ is called on every tick of the cast, not only when it starts.
                this.m_21573_().m_26573_();
                // Pre-decrement with CAST_DURATION 40 makes the summon happen 40 ticks after
                // iniciarInvocacion. The cooldown is reset before invocarNormales, so a cast that
                // spawns nothing because of the cap still waits the full 1800.
                if (--this.castTimer <= 0) {
                    setCasting(false);
                    this.invocacionCooldown = INVOCACION_COOLDOWN;
                    // The cast relies on the enclosing check that m_5776_ is false.
                    ServerLevel serverLevel = (ServerLevel) this.m_9236_();
                    invocarNormales(serverLevel);
                    serverLevel.m_8767_(ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                            20, this.m_20205_() / 2.0, 0.5, this.m_20205_() / 2.0, 0.02);
                }
            } else if (--this.invocacionCooldown <= 0 && this.m_5448_() != null) {
                iniciarInvocacion();
            }
        }
    }

    private void iniciarInvocacion() {
        this.castTimer = CAST_DURATION;
        setCasting(true);
        this.m_21573_().m_26573_();
        this.m_5496_(SoundEvents.f_11862_, 1.0F, 1.0F);
    }

    private void invocarNormales(ServerLevel serverLevel) {
        // Counts every MomiaNormalEntity in this mob's box grown by 24.0 that passes m_6084_,
        // including ones this boss did not summon.
        int cerca = serverLevel.m_6443_(MomiaNormalEntity.class,
                this.m_20191_().m_82400_(24.0), momia -> momia.m_6084_()).size();
        if (cerca >= MAX_INVOCADOS_CERCA) return;

        // Either 2 or 3 are requested, but the loop also stops when cerca reaches 6; e.g. with 5
        // nearby, only one is spawned.
        int cantidad = 2 + this.f_19796_.m_188503_(2);
        for (int i = 0; i < cantidad && cerca < MAX_INVOCADOS_CERCA; i++, cerca++) {
            // A null from m_20615_ skips the spawn, but the loop still advances both i and cerca
            // for that slot.
            Monster invocado = ModEntities.MOMIA_NORMAL.m_20615_(serverLevel);
            if (invocado != null) {
                // A random angle and a radius of 2 to 4 blocks place each summon on a ring around
                // the boss at its y level.
                double angulo = this.f_19796_.m_188500_() * Math.PI * 2;
                double distancia = 2.0 + this.f_19796_.m_188500_() * 2.0;
                double x = this.m_20185_() + Math.cos(angulo) * distancia;
                double z = this.m_20189_() + Math.sin(angulo) * distancia;
                invocado.m_6021_(x, this.m_20186_(), z);
                // Summons take the boss's current target when there is one.
                if (this.m_5448_() != null) invocado.m_6710_(this.m_5448_());
                serverLevel.m_7967_(invocado);
            }
        }
    }

    // ── Barra de jefe multijugador ───────────────────────────────

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Each player passed here goes to the bar through m_6543_, and the override below passes
        // it to m_6539_.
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
        // Re-reads m_5446_ after a rename so the bar title follows the custom name.
        this.bossEvent.m_6456_(this.m_5446_());
    }

    // ── Varios ───────────────────────────────────────────────────
    @Override
    public boolean m_6785_(double distanceSquared) { return false; }

    /**
     * The empty body means none of the parent's m_6043_ logic runs for this mob.
     */
    @Override
    public void m_6043_() { }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        super.m_7625_(damageSource, recentlyHit);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Sets 300.0, 12.0, 0.18 and 32.0 over the Monster defaults.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 300.0)
                .m_22268_(Attributes.f_22281_, 12.0)
                .m_22268_(Attributes.f_22279_, 0.18)
                .m_22268_(Attributes.f_22277_, 32.0);
    }
}

/*
 * Runs a boss spider that fires orbs at its target and, at intervals, stops to summon small
 * spiders. Each m_8107_ call sets the ServerBossEvent bar's progress from the ratio
 * m_21223_()/m_21233_() and shows the bar only while m_5448_() is non-null. Past the
 * m_5776_()/m_6084_() check, the call either counts down an active cast or tries a shot and counts
 * down to the next cast. The casting flag lives in SynchedEntityData through CASTING, so
 * updateAnimationStates can drive invocacionAnimationState from it. While the flag is set, m_6504_
 * and the shot countdown are both held off. Player hooks add players to the bar and remove them,
 * and death adds two fixed drops after the superclass drops.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.entity.projectile.OrbeProyectilEntity;
import com.JaldeTro.item.ModItems;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class AranaGiganteEntity extends AnimationMobEntity implements RangedAttackMob {
    private static final EntityDataAccessor<Boolean> CASTING =
            SynchedEntityData.m_135353_(AranaGiganteEntity.class, EntityDataSerializers.f_135035_);

    /**
     * The constructor creates the bar hidden, and every m_8107_ call rewrites its visibility, so
     * players added in m_6457_ see it only while the spider has a target.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            Component.m_237115_("entity.trotumanmod.arana_gigante"),
            BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.NOTCHED_10);

    private static final int INVOCACION_COOLDOWN = 900;
    private static final int CAST_DURATION = 30;
    private static final int MAX_CRIAS_CERCA = 6;

    private int invocacionCooldown = 200;
    /**
     * Set to CAST_DURATION when a cast starts and pre-decremented once per casting call, so a
     * value of 30 ends the cast on the 30th call.
     */
    private int castTimer;

    private static final int DISPARO_COOLDOWN = 150;
    /**
     * Starts at 80, so the first shot can come after 80 calls. It is reset to DISPARO_COOLDOWN
     * only when a shot is actually fired.
     */
    private int disparoCooldown = 80;

    public final AnimationState invocacionAnimationState = new AnimationState();

    public AranaGiganteEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
        this.m_21530_();
        this.bossEvent.m_8321_(false);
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
        this.f_19804_.m_135372_(CASTING, false);
    }

    @Override
    protected void updateAnimationStates() {
        super.updateAnimationStates();
        // Animación de invocación mientras canaliza
        if (this.isCasting()) {
            this.invocacionAnimationState.m_216982_(this.f_19797_);
        } else {
            this.invocacionAnimationState.m_216973_();
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // The guard sits in this method itself, so a caller other than dispararOrbeSiPuede is also
        // blocked during a cast.
        if (this.isCasting()) return;
        if (!this.m_9236_().m_5776_()) {
            double dx = target.m_20185_() - this.m_20185_();
            // Apunta a la mitad de la altura del objetivo
            double dy = target.m_20227_(0.5) - (this.m_20186_() + 0.5);
            double dz = target.m_20189_() - this.m_20189_();

            this.m_21573_().m_26573_(); // Detiene el movimiento para disparar
            // The launch height of y + 0.5 matches the offset subtracted in dy, so the aim vector
            // starts where the orb really appears. The 8 is handed to OrbeProyectilEntity as
            // given.
            OrbeProyectilEntity orbe = new OrbeProyectilEntity(this.m_9236_(), this, dx, dy, dz, 8);
            orbe.m_6034_(this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_()); // Dispara desde el tronco
            // The heading is set again from the same dx, dy, dz with 1.2F and 4.0F, after the
            // position is fixed. Only then is the orb added to the level.
            orbe.m_6686_(dx, dy, dz, 1.2F, 4.0F);
            this.m_9236_().m_7967_(orbe);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Mantiene la barra de vida del Boss actualizada y visible
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        this.bossEvent.m_8321_(this.m_5448_() != null);

        if (this.m_9236_().m_5776_() || !this.m_6084_()) return;

        if (this.isCasting()) {
            // Se detiene mientras lanza el hechizo
            this.m_21573_().m_26573_();
            if (--this.castTimer <= 0) {
                this.setCasting(false);
                // The cooldown restarts even when the target is gone or dead. In that case the
                // cast ends without summoning and still costs the full 900 calls.
                this.invocacionCooldown = INVOCACION_COOLDOWN;
                LivingEntity target = this.m_5448_();
                if (target != null && target.m_6084_()) {
                    ServerLevel serverLevel = (ServerLevel) this.m_9236_();
                    this.invocarCrias(serverLevel);
                    // Partículas de la invocación
                    serverLevel.m_8767_(ParticleTypes.f_123759_,
                            this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                            20, this.m_20205_() / 2.0, 0.5, this.m_20205_() / 2.0, 0.02);
                }
            }
            // Returning here leaves disparoCooldown and invocacionCooldown untouched for the whole
            // cast.
            return;
        }

        this.dispararOrbeSiPuede();

        // The decrement runs before the target check. Without a target the counter keeps falling
        // below zero, and a cast starts on the first call that has a target.
        if (--this.invocacionCooldown <= 0 && this.m_5448_() != null) {
            this.iniciarInvocacion();
        }
    }

    private void dispararOrbeSiPuede() {
        if (this.disparoCooldown > 0) {
            this.disparoCooldown--;
            return;
        }

        LivingEntity target = this.m_5448_();
        if (target == null || !target.m_6084_()) return;
        // 256 is 16 squared, so the value from m_20280_ is compared as a squared distance.
        if (this.m_20280_(target) >= 256.0) return; // No dispara a más de 16 bloques

        // If m_21574_().m_148306_(target) is false, the cooldown stays at 0 and the checks repeat
        // on the next call, so the orb fires as soon as this test passes.
        if (this.m_21574_().m_148306_(target)) {
            this.disparoCooldown = DISPARO_COOLDOWN;
            this.m_6504_(target, 0f);
        }
    }

    private void iniciarInvocacion() {
        this.castTimer = CAST_DURATION;
        this.setCasting(true);
        this.m_21573_().m_26573_();
        this.m_5496_(SoundEvents.f_11862_, 1.0F, 1.0F);
    }

    @Override
    public void m_7601_(BlockState state, Vec3 movementMultiplier) {
        // For a state matching Blocks.f_50033_ the superclass call is skipped, so its movement
        // multiplier never applies. Every other state goes through unchanged.
        if (!state.m_60713_(Blocks.f_50033_)) super.m_7601_(state, movementMultiplier);
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }

    private void invocarCrias(ServerLevel serverLevel) {
        // Counts live AranaPequenaEntity inside the bounding box grown by 24, including ones this
        // spider did not summon.
        int cerca = serverLevel.m_6443_(AranaPequenaEntity.class,
                this.m_20191_().m_82400_(24.0), criaVivo -> criaVivo.m_6084_()).size();
        if (cerca >= MAX_CRIAS_CERCA) return;

        int cantidad = 2 + this.f_19796_.m_188503_(2);
        // cerca rises on every pass, even when creation returns null, so the total never passes
        // MAX_CRIAS_CERCA. With 5 nearby and cantidad 3, only one spider is made.
        for (int i = 0; i < cantidad && cerca < MAX_CRIAS_CERCA; i++, cerca++) {
            Monster cria = (Monster) ModEntities.ARANA_PEQUENA.m_20615_(serverLevel);
            if (cria != null) {
                // angulo scales a random double by 2π, and distancia adds twice another random
                // double to 2. A random of 0.25 gives angulo π/2, so cos is 0 and the whole offset
                // lies along +z.
                double angulo = this.f_19796_.m_188500_() * Math.PI * 2.0;
                double distancia = 2.0 + this.f_19796_.m_188500_() * 2.0;
                double x = this.m_20185_() + Math.cos(angulo) * distancia;
                double z = this.m_20189_() + Math.sin(angulo) * distancia;
                cria.m_6021_(x, this.m_20186_(), z);
                serverLevel.m_7967_(cria);
            }
        }
    }

    // --- MECÁNICAS DE BOSSBAR ---
    @Override public void m_6457_(ServerPlayer player) { super.m_6457_(player); this.bossEvent.m_6543_(player); }
    /**
     * Players passed to m_6457_ are added to the bar and players passed to m_6452_ are removed,
     * each after the superclass call.
     */
    @Override public void m_6452_(ServerPlayer player) { super.m_6452_(player); this.bossEvent.m_6539_(player); }
    /**
     * Reads the name back through m_5446_() after super stores it, so the bar title follows
     * renames.
     */
    @Override public void m_6593_(Component name) { super.m_6593_(name); this.bossEvent.m_6456_(this.m_5446_()); }

    // --- NO DESAPARECE ---
    @Override public boolean m_6785_(double distanceSquared) { return false; }
    @Override public void m_6043_() { }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();

        // Drops de la superclase
        super.m_7625_(damageSource, recentlyHit);

        // Drops propios
        this.m_19983_(new ItemStack(ModItems.PATA_ARANA));
        // Both stacks are added on every death, whatever recentlyHit is.
        this.m_19983_(new ItemStack(ModItems.TELARANA));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 150.0)
                .m_22268_(Attributes.f_22281_, 6.0)
                .m_22268_(Attributes.f_22279_, 0.24)
                .m_22268_(Attributes.f_22277_, 32.0);
    }
}

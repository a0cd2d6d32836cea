/*
 * Giant boss monster that carries a diamond hammer, fights through GiganteAreaAttackGoal and
 * offers doAreaAttack, a radius slam. A synced ATTACKING flag carries the server's attack state to
 * the client, which drives the attack animation from it. The red boss bar's progress and
 * visibility follow health and whether a target is set. Players are added to or removed from the
 * bar as they start or stop tracking the giant. On death it drops a half-worn hammer.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.ia.GiganteAreaAttackGoal;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.sound.ModSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GiganteEntity extends Monster {
    /**
     * One bar per giant, titled from a translation key and split into ten notches.
     */
    private final ServerBossEvent bossEvent =
            new ServerBossEvent(Component.m_237115_("entity.trotumanmod.gigante"),
                    BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.NOTCHED_10);

    /**
     * Defined as false in m_8097_, so every giant starts not attacking. setAttacking writes it and
     * the value is synchronized to clients.
     */
    public static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(GiganteEntity.class, EntityDataSerializers.f_135035_);

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public int attackAnimationStartTick = -1;

    public GiganteEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
        // Marks the giant persistent so the usual despawn rules do not remove it.
        this.m_21530_();

        // Equipar el martillo de diamante en la mano
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.DIAMOND_HAMMER));

        // Barra de jefe oculta al inicio
        this.bossEvent.m_8321_(false);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Health 250. The attack damage of 0.5 is also what each target takes from doAreaAttack.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 250.0)
                .m_22268_(Attributes.f_22281_, 0.5)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // The area attack goal at priority 1 is the only attack goal. Players are targeted first,
        // and HurtByTargetGoal covers other attackers.
        this.f_21345_.m_25352_(1, new GiganteAreaAttackGoal(this, 1.0));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Animaciones de andar y reposo
        if (this.m_20096_() && this.m_20184_().m_82556_() > 0.01D) {
            this.walkAnimationState.m_216982_(this.f_19797_);
        } else {
            this.idleAnimationState.m_216982_(this.f_19797_);
        }

        // Animación de ataque y barra de jefe en el cliente
        if (this.m_9236_().m_5776_()) {
            // The client reads the synced flag, so the animation mirrors the attack state set on
            // the server.
            if (this.isAttacking()) {
                this.attackAnimationState.m_216982_(this.f_19797_);
            } else {
                this.attackAnimationState.m_216973_();
            }
            // Health fraction for the bar: 125 of 250 health gives 0.5.
            float progress = this.m_21223_() / this.m_21233_();
            this.bossEvent.m_142711_(progress);
            this.bossEvent.m_8321_(this.m_5448_() != null);
        }
    }

    // Aplica daño en área a entidades cercanas
    public void doAreaAttack() {
        double radius = 4.0;

        // Sonido de martillazo
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
            ModSounds.HAMMER, SoundSource.HOSTILE, 1.2f, 0.8f + this.f_19796_.m_188501_() * 0.4f);
        // Daño a entidades cercanas que no estén en iFrames
        for (LivingEntity target : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(radius), e -> e != this)) {
            // Targets still in invulnerability time are skipped. A hit then sets 20 ticks, so
            // repeated slams strike an entity at most once per 20 ticks.
            if (target.f_19802_ <= 0) {
                // Damage is read from the attribute on every hit, so modifiers apply; at base it
                // is 0.5.
                float damage = (float) this.m_21133_(Attributes.f_22281_);
                target.m_6469_(this.m_269291_().m_269333_(this), damage);
                // Dar iFrames tras el golpe
                target.f_19802_ = 20;
            }
        }

        // Partículas en el área de daño
        if (this.m_9236_() instanceof ServerLevel sl) {
            double cx = this.m_20185_();
            double cy = this.m_20186_() + 1.0;
            double cz = this.m_20189_();
            // 120 particles spread 4 blocks horizontally and 0.5 vertically around a point one
            // block above the feet.
            sl.m_8767_(ParticleTypes.f_123796_, cx, cy, cz, 120, radius, 0.5, radius, 0.05);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Updated on every AI step, so players see the bar only while the giant has a target.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        this.bossEvent.m_8321_(this.m_5448_() != null);
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Only players currently tracking the giant receive its bar.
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
        // The bar title follows the display name, so a custom name replaces the default title.
        this.bossEvent.m_6456_(this.m_5446_());
    }

    private boolean hasNearbyPlayers(double range) {
        if (this.m_9236_() instanceof ServerLevel sl) {
            // Compares squared distances to avoid square roots: a range of 16 is checked against
            // 256.
            double r2 = range * range;
            for (ServerPlayer sp : sl.m_6907_()) {
                if (sp.m_20280_(this) <= r2) return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_6785_(double distanceSquared) {
        // Returns false for every distance, so the giant is never removed for being far from
        // players.
        return false;
    }

    @Override
    public void m_6043_() {
        if (this.m_21532_()) return;
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean wasRecentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        super.m_7625_(damageSource, wasRecentlyHit);

        // Suelta el martillo de diamante
        if (!this.m_9236_().m_5776_()) {
            ItemStack hammerStack = new ItemStack(ModItems.DIAMOND_HAMMER);
            int max = hammerStack.m_41776_();
            // Sets the damage to half the maximum using integer division. A maximum of 1001 gives
            // 500 damage, which leaves 501 uses.
            hammerStack.m_41721_(max / 2); // 50% de durabilidad
            this.m_19983_(hammerStack);
        }
    }
}

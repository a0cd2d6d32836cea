/*
 * A werewolf whose form lives in a synced integer: human by day and wolf by night. On each server
 * tick actualizarForma compares the form with the time of day. On a change it rewrites the damage
 * and speed base values, refreshes the hitbox and, at sunrise, drops the target. Every attack and
 * targeting goal checks esLobo, so in human form the mob only flees, strolls and looks around.
 * Clients pick up form changes through the synced data and resize to match.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.entity.ia.EscaparGoal;
import com.JaldeTro.item.ModItems;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class HombreLoboEntity extends AnimationMobEntity {

    /**
     * The synced form, read by esLobo, the goals and getDimensions on both the server and the
     * client.
     */
    private static final EntityDataAccessor<Integer> FORM =
            SynchedEntityData.m_135353_(HombreLoboEntity.class, EntityDataSerializers.f_135028_);

    public static final int FORM_HUMANO = 0;
    public static final int FORM_LOBO = 1;

    /**
     * Base attribute values for each form; aplicarAtributosForma switches between the human and
     * wolf pairs, and health stays 45 in both.
     */
    private static final double VIDA = 45.0;
    private static final double DANIO_HUMANO = 3.0;
    private static final double DANIO_LOBO = 6.0;
    private static final double VELOCIDAD_HUMANO = 0.25;
    private static final double VELOCIDAD_LOBO = 0.37;
    private static final double RANGO_AMENAZA = 12.0;
    private static final EntityDimensions DIMENSIONES_HUMANO = EntityDimensions.m_20395_(0.6F, 1.85F);
    private static final EntityDimensions DIMENSIONES_LOBO = EntityDimensions.m_20395_(0.9F, 2.2F);

    public HombreLoboEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
        // Each kill of this mob gives 5 experience.
        this.f_21364_ = 5;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // The flee goal moves at 1.3 times human speed: 0.25 * 1.3 = 0.325, still below the wolf's
        // 0.37. The navigation multiplies its speed by the speed attribute, so it gets the 1.3.
        this.f_21345_.m_25352_(2, new EscaparGoal(this,
                RANGO_AMENAZA, 1.3));
        // Overriding both the start and the continue checks ends an attack that is under way as
        // soon as the form turns human.
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, true) {
            @Override public boolean m_8036_() { return esLobo() && super.m_8036_(); }
            @Override public boolean m_8045_() { return esLobo() && super.m_8045_(); }
        });
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Only the start check is gated here; an ongoing retaliation is ended by the target being
        // cleared at sunrise.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
            @Override public boolean m_8036_() { return esLobo() && super.m_8036_(); }
        });
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true) {
            @Override public boolean m_8036_() { return esLobo() && super.m_8036_(); }
            @Override public boolean m_8045_() { return esLobo() && super.m_8045_(); }
        });
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Attributes start with the human values to match the default form; follow range is 20.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, VIDA)
                .m_22268_(Attributes.f_22281_, DANIO_HUMANO)
                .m_22268_(Attributes.f_22279_, VELOCIDAD_HUMANO)
                .m_22268_(Attributes.f_22277_, 20.0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The form defaults to human, so a new werewolf is human until the first server tick at
        // night.
        this.f_19804_.m_135372_(FORM, FORM_HUMANO);
    }

    public int getForma() {
        return this.f_19804_.m_135370_(FORM);
    }

    /**
     * Any value is stored as given; esLobo treats every value other than FORM_LOBO as human.
     */
    public void setForma(int forma) {
        this.f_19804_.m_135381_(FORM, forma);
    }

    public boolean esLobo() {
        return getForma() == FORM_LOBO;
    }

    // La forma se decide en el servidor y se sincroniza al cliente.
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().m_5776_()) {
            actualizarForma();
        }
    }

    private void actualizarForma() {
        // Day always gives human and any other time gives wolf; acting only on a change keeps
        // attributes and size from being reset every tick.
        int objetivo = m_9236_().m_46461_() ? FORM_HUMANO : FORM_LOBO;
        if (getForma() != objetivo) {
            // The form must be set before the attributes and the size are updated, because both
            // read esLobo to pick their values.
            setForma(objetivo);
            aplicarAtributosForma();
            m_6210_();
            if (!esLobo()) {
                // deja de perseguir al salir el sol
                m_6710_(null);
            }
        }
    }

    /**
     * This sets base values, so modifiers on top of them still apply; a missing attribute is
     * skipped. Example: in wolf form damage becomes 6 and speed 0.37.
     */
    private void aplicarAtributosForma() {
        boolean lobo = esLobo();
        AttributeInstance danio = m_21051_(Attributes.f_22281_);
        AttributeInstance velocidad = m_21051_(Attributes.f_22279_);
        if (danio != null) danio.m_22100_(lobo ? DANIO_LOBO : DANIO_HUMANO);
        if (velocidad != null) velocidad.m_22100_(lobo ? VELOCIDAD_LOBO : VELOCIDAD_HUMANO);
    }

    // Recalcula el tamano cuando llega el cambio de forma sincronizado.
    @Override
    public void m_7350_(EntityDataAccessor<?> accessor) {
        super.m_7350_(accessor);
        // Other synced keys are ignored; only a form change forces the size to be recalculated.
        if (FORM.equals(accessor)) {
            this.m_6210_();
        }
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Pose is ignored: the hitbox is 0.6 by 1.85 as human and 0.9 by 2.2 as wolf.
        return esLobo() ? DIMENSIONES_LOBO : DIMENSIONES_HUMANO;
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean recentlyHit) {
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();
        // After the base loot, two independent rolls drop beast skin with a chance of 0.5 and
        // magic residue with a chance of 0.3.
        super.m_7625_(damageSource, recentlyHit);
        if (this.f_19796_.m_188501_() < 0.5F) this.m_19983_(new ItemStack(ModItems.PIEL_BESTIA));
        if (this.f_19796_.m_188501_() < 0.3F) this.m_19983_(new ItemStack(ModItems.RESIDUO_MAGICO));
    }

}

package com.JaldeTro.entity.custom.flor;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Planta Carnívora: invocación de la escuela de la flor que camina sobre
 * sus raíces detrás de su dueño y muerde a los enemigos. La mordida sujeta
 * a la presa (la ralentiza) y, si la presa muere, la planta se la come y
 * recupera vida. */
public class PlantaCarnivoraEntity extends PlantaInvocadaEntity {

    /** Ticks que dura la ralentización de la mordida (2 s). */
    private static final int SUJETA = 40;

    /** Vida que recupera al comerse a su presa. */
    private static final float COMIDA = 4.0F;

    public PlantaCarnivoraEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 16.0D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22278_, 0.5D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Morder (2) manda sobre seguir al dueño (3) y pasear (6).
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.15D, true));
        seguirDueno(3, 1.2D);
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        objetivos(1);
    }

    /**
     * La mordida: el golpe normal (el ataque del cliente abre la boca con el
     * balanceo del brazo), luego sujeta a la presa y, si muere, se la come.
     */
    @Override
    public boolean m_7327_(Entity objetivo) {
        boolean mordio = super.m_7327_(objetivo);
        if (!mordio || !(this.m_9236_() instanceof ServerLevel sl)) return mordio;
        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.3F);
        if (objetivo instanceof LivingEntity presa) {
            if (presa.m_6084_()) {
                // La sujeta con la boca: lentitud II durante 2 s.
                presa.m_7292_(new MobEffectInstance(MobEffects.f_19597_, SUJETA, 1));
            } else {
                // Se la come: recupera vida.
                this.m_5634_(COMIDA);
                sl.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20186_() + 1.0,
                        this.m_20189_(), 6, 0.3, 0.3, 0.3, 0.02);
            }
        }
        return mordio;
    }
}

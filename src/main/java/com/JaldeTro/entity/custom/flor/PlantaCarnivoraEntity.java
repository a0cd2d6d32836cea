package com.JaldeTro.entity.custom.flor;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
 * sus raíces detrás de su dueño y muerde a los enemigos. */
public class PlantaCarnivoraEntity extends PlantaInvocadaEntity {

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
     * balanceo del brazo) y su sonido.
     */
    @Override
    public boolean m_7327_(Entity objetivo) {
        boolean mordio = super.m_7327_(objetivo);
        if (!mordio || !(this.m_9236_() instanceof ServerLevel)) return mordio;
        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.3F);
        return mordio;
    }
}

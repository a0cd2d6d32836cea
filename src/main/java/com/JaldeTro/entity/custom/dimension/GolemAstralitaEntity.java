/*
 * Defines a mob whose constructor calls m_21530_, whose m_6785_ returns false for every distance,
 * and whose successful melee hits fling the target. After the inherited attack reports a hit on a
 * living target that passes m_6084_, the horizontal direction from golem to target is scaled to
 * EMPUJE and given SALTO upward, then a sound and particles follow.
 */
package com.JaldeTro.entity.custom.dimension;

import com.JaldeTro.entity.custom.AnimationMobEntity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Golem Astralita: no desaparece por lejania y cada golpe que acierta
 * lanza al objetivo lejos y hacia arriba.
 */
public class GolemAstralitaEntity extends AnimationMobEntity {

    /** Zaraguatazo: que tan lejos vuela. */
    private static final double EMPUJE = 1.4D;
    /** Impulso vertical del golpe. */
    private static final double SALTO = 0.5D;

    public GolemAstralitaEntity(EntityType<? extends Monster> tipo, Level nivel) {
        super(tipo, nivel);
        this.m_21530_();
    }

    @Override
    public boolean m_7327_(Entity objetivo) {
        ServerLevel nivel = (ServerLevel) this.m_9236_();
        boolean pego = super.m_7327_(objetivo);
        if (pego && objetivo instanceof LivingEntity vivo && vivo.m_6084_()) {
            // el zaraguatazo: se lo manda a volar lejos y hacia arriba
            double dx = objetivo.m_20185_() - this.m_20185_();
            double dz = objetivo.m_20189_() - this.m_20189_();
            // Normalises the horizontal offset. The 0.01 floor avoids dividing by zero when both
            // stand at the same spot, which then gives a straight-up push of SALTO. A target 3
            // along x and 4 along z is 5 away and gets (0.84, 0.5, 1.12).
            double largo = Math.max(0.01D, Math.sqrt(dx * dx + dz * dz));
            vivo.m_20334_(dx / largo * EMPUJE, SALTO, dz / largo * EMPUJE);
            vivo.f_19864_ = true;
            this.m_5496_(SoundEvents.f_276532_, 1.0F, 0.6F);
            nivel.m_8767_(ParticleTypes.f_123810_, objetivo.m_20185_(), objetivo.m_20186_() + 1.0,
                    objetivo.m_20189_(), 8, 0.3D, 0.4D, 0.3D, 0.05D);
        }
        return pego;
    }

    @Override
    public boolean m_6785_(double distancia) {
        return false;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 70.0D)
                .m_22268_(Attributes.f_22281_, 9.0D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22278_, 0.9D)
                .m_22268_(Attributes.f_22279_, 0.18D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }
}

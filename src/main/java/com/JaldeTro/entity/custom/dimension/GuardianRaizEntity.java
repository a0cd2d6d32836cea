/*
 * Shields hits from the front and periodically shoves its target. deFrente decides whether a
 * damage source lies in the cone ahead of the body's facing. m_6469_ uses it to cut incoming
 * damage to PASA_ESCUDO. The server step uses it, through a damage source built from the current
 * target, to allow a 3-damage shove once the empujon countdown reaches zero. Melee hits and shoves
 * both push the target through apartar.
 */
package com.JaldeTro.entity.custom.dimension;

import com.JaldeTro.entity.custom.AnimationMobEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Guardian Raiz: reduce el daño de los golpes que recibe por delante y,
 * cada cierto tiempo, empuja y hiere a su objetivo si lo tiene cerca y de
 * frente.
 */
public class GuardianRaizEntity extends AnimationMobEntity {

    /** Fraccion del daño que pasa cuando el golpe viene de frente. */
    private static final float PASA_ESCUDO = 0.2F;
    /** Umbral del producto escalar para considerar que algo esta de frente. */
    private static final double FRENTE = 0.5D;

    /** Ticks entre empujones. */
    private static final int ESPERA_EMPUJON = 80;

    /**
     * Counts server steps. It starts full, so a new guardian waits ESPERA_EMPUJON steps before its
     * first shove, and it is reset only when a shove happens.
     */
    private int empujon = ESPERA_EMPUJON;

    public GuardianRaizEntity(EntityType<? extends Monster> tipo, Level nivel) {
        super(tipo, nivel);
        this.m_21530_();
        this.f_21364_ = 30; // experiencia al morir
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 120.0D)
                .m_22268_(Attributes.f_22281_, 11.0D)
                .m_22268_(Attributes.f_22282_, 1.5D)
                .m_22268_(Attributes.f_22284_, 8.0D)
                .m_22268_(Attributes.f_22285_, 4.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.19D)
                .m_22268_(Attributes.f_22277_, 24.0D);
    }

    /** Indica si el golpe viene por delante. */
    private boolean deFrente(DamageSource fuente) {
        Vec3 desde = fuente.m_7270_();
        // Sources with no position, or in tag DamageTypeTags.f_276146_, never count as frontal and
        // so take full damage.
        if (desde == null || fuente.m_269533_(DamageTypeTags.f_276146_)) {
            return false;
        }
        Vec3 mira = this.m_20171_(0.0F, this.f_20883_);
        Vec3 hacia = desde.m_82546_(this.m_20182_());
        hacia = new Vec3(hacia.f_82479_, 0.0D, hacia.f_82481_);
        // The offset is flattened to the horizontal plane. A source within 0.01 blocks
        // horizontally (squared length under 1.0E-4), such as one straight overhead, has no usable
        // direction and counts as not frontal.
        if (hacia.m_82556_() < 1.0E-4D) {
            return false;
        }
        // With a unit facing vector, a source 45 degrees off the facing line scores about 0.71 and
        // counts, while one at 90 degrees scores 0 and does not; the 0.5 cut-off lies at 60
        // degrees.
        return hacia.m_82541_().m_82526_(mira) > FRENTE;
    }

    @Override
    public boolean m_6469_(DamageSource fuente, float cantidad) {
        if (!(this.m_9236_() instanceof ServerLevel nivel)) {
            return super.m_6469_(fuente, cantidad);
        }
        // Client-side calls skip this shield. On the server, a frontal 10-point hit reaches the
        // inherited handler as 2.
        if (this.deFrente(fuente)) {
            cantidad *= PASA_ESCUDO;
            this.m_5496_(SoundEvents.f_12346_, 1.0F, 0.6F);
            nivel.m_8767_(ParticleTypes.f_123797_, this.m_20185_(), this.m_20186_() + 1.4D, this.m_20189_(),
                    6, 0.4D, 0.4D, 0.4D, 0.05D);
        }
        return super.m_6469_(fuente, cantidad);
    }

    @Override
    public boolean m_7327_(Entity objetivo) {
        ServerLevel nivel = (ServerLevel) this.m_9236_();
        boolean pego = super.m_7327_(objetivo);
        if (pego && objetivo instanceof LivingEntity vivo && vivo.m_6084_()) {
            this.apartar(vivo, 1.3D, 0.5D);
            this.m_5496_(SoundEvents.f_12630_, 1.2F, 0.5F);
        }
        return pego;
    }

    @Override
    protected void m_8024_() {
        ServerLevel nivel = (ServerLevel) this.m_9236_();
        super.m_8024_();

        // Returning early while counting down limits shoves to at most one per ESPERA_EMPUJON
        // steps.
        if (this.empujon > 0) {
            this.empujon--;
            return;
        }

        LivingEntity objetivo = this.m_5448_();
        // If the target is missing, fails m_6084_, has m_20280_ at 6.0 or more, or stands behind,
        // the countdown stays at zero and the check repeats on every following step.
        if (objetivo == null || !objetivo.m_6084_() || this.m_20280_(objetivo) >= 6.0D) {
            return;
        }
        if (!this.deFrente(nivel.m_269111_().m_269333_(objetivo))) {
            return; // el que esta detras anda seguro
        }

        this.empujon = ESPERA_EMPUJON;
        objetivo.m_6469_(nivel.m_269111_().m_269333_(this), 3.0F);
        this.apartar(objetivo, 1.8D, 0.35D);
        this.m_5496_(SoundEvents.f_12346_, 1.2F, 0.5F);
        nivel.m_8767_(ParticleTypes.f_123759_, objetivo.m_20185_(), objetivo.m_20186_() + 1.0,
                objetivo.m_20189_(), 8, 0.3D, 0.3D, 0.3D, 0.02D);
    }

    private void apartar(LivingEntity vivo, double fuerza, double salto) {
        double dx = vivo.m_20185_() - this.m_20185_();
        double dz = vivo.m_20189_() - this.m_20189_();
        // Scales the unit horizontal offset by fuerza: a target 1 along x and 0 along z, shoved
        // with 1.8, gets (1.8, 0.35, 0). The 0.01 floor covers a target at the same spot, which is
        // then only lifted.
        double largo = Math.max(0.01D, Math.sqrt(dx * dx + dz * dz));
        vivo.m_20334_(dx / largo * fuerza, salto, dz / largo * fuerza);
        vivo.f_19864_ = true;
    }

    @Override
    public boolean m_6785_(double distancia) {
        return false;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState estado) {
        this.m_5496_(SoundEvents.f_12010_, 0.9F, 0.6F);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12638_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource fuente) {
        return SoundEvents.f_12634_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12630_;
    }
}

package com.JaldeTro.entity.custom.flor;

import com.JaldeTro.entity.custom.Animales.AmigosGoals;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Bellota Guardiana: invocación grande y dura de la escuela de la flor.
 * No pasea ni se deja empujar: se queda en su puesto o junto a su dueño y
 * cada poco provoca a los enemigos cercanos que atacan a su dueño (o a otra
 * invocación) para que la ataquen a ella. Sin dueño, como las del pueblo de
 * las flores, defiende a cualquier jugador. */
public class BellotaGuardianaEntity extends PlantaInvocadaEntity {

    /** Ticks entre provocaciones (2 s). */
    private static final int CADA = 40;

    /** Radio en bloques de la provocación. */
    private static final double RADIO = 8.0D;

    public BellotaGuardianaEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22282_, 1.5D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    /** Es un muro: ni empuja ni se deja empujar. */
    @Override
    protected boolean fija() {
        return true;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, true));
        seguirDueno(3, 1.1D);
        // Sin paseo: la guardiana no abandona su puesto.
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        objetivos(1);
    }

    /** ¿Protege la bellota a esta entidad? */
    private boolean protege(LivingEntity atacado, Player dueno) {
        if (atacado == this) return false;
        if (dueno == null) return atacado instanceof Player || atacado instanceof AmigosGoals.Dueno;
        return atacado == dueno
                || (atacado instanceof AmigosGoals.Dueno d && d.trotuman$getOwnerPlayer() == dueno);
    }

    /**
     * Cada 2 segundos, los enemigos en 8 bloques que persiguen a quien la
     * bellota protege pasan a perseguirla a ella.
     */
    @Override
    protected void m_8024_() {
        super.m_8024_();
        if (!(this.m_9236_() instanceof ServerLevel sl) || this.f_19797_ % CADA != 0) return;
        Player dueno = trotuman$getOwnerPlayer();
        int provocados = 0;
        for (Mob enemigo : sl.m_6443_(Mob.class, this.m_20191_().m_82400_(RADIO),
                m -> m instanceof Enemy && !(m instanceof AmigosGoals.Dueno) && m.m_6084_())) {
            LivingEntity suObjetivo = enemigo.m_5448_();
            if (suObjetivo != null && protege(suObjetivo, dueno)) {
                enemigo.m_6710_(this);
                provocados++;
            }
        }
        if (provocados > 0) {
            this.m_5496_(SoundEvents.f_12346_, 1.0F, 0.7F);
            sl.m_8767_(ParticleTypes.f_123797_, this.m_20185_(), this.m_20186_() + 1.6,
                    this.m_20189_(), 4 + provocados, 0.4, 0.3, 0.4, 0.05);
        }
    }
}

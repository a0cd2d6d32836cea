package com.JaldeTro.entity.ia;

import com.JaldeTro.compat.MeleeAttackGoal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/**
 * Ataque cuerpo a cuerpo con cooldown de 30 ticks entre golpes.
 */
public class SlowMeleeAttackGoal extends MeleeAttackGoal {
    private int attackCooldown = 0;
    private final Ruta ruta = new Ruta();
    private final double velocidad;

    public SlowMeleeAttackGoal(PathfinderMob mob, double speed) {
        super(mob, speed, true);
        this.velocidad = speed;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.f_25540_.m_5448_();
        if (target == null) return;

        this.f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);

        // Decrementing before the check means a cooldown of 30 allows the next hit exactly 30
        // ticks later.
        if (attackCooldown > 0) attackCooldown--;

        double distanceSqr = this.f_25540_.m_20280_(target);
        boolean enRango = MeleeAttackGoal.enRango(f_25540_, target);

        // The swing and cooldown run on both sides; only the damage call is limited to the server.
        if (enRango && attackCooldown <= 0) {
            // Solo se ejecuta en el servidor
            if (!this.f_25540_.m_9236_().m_5776_()) {
                ServerLevel serverLevel = (ServerLevel) this.f_25540_.m_9236_();
                // El receptor es el atacante (this.f_25540_) y el objetivo es 'target'
                this.f_25540_.m_7327_(target);
            }
            this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            attackCooldown = 30;
        }

        // Squared distance: keeps approaching unless within 1 block, even while hitting.
        if (distanceSqr > 1.0) {
            ruta.hacia(f_25540_, target, velocidad);
        }
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        ruta.reiniciar();
    }

    @Override
    protected void checkAndPerformAttack(LivingEntity livingEntity) {
        // Evitar el ataque automático de vanilla, lo manejamos en el tick
    }

    @Override
    protected boolean canPerformAttack(LivingEntity target) {
        // Uses the same cooldown and range test as m_8037_.
        return this.attackCooldown <= 0 && MeleeAttackGoal.enRango(this.f_25540_, target);
    }
}

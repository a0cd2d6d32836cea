/*
 * Drives the giant's delayed area attack. While not attacking it chases the target through Ruta;
 * once close enough with the cooldown spent it swings, starts the attack animation, gets an upward
 * push and records the start tick in attackAnimationStartTick. Fifteen ticks later doAreaAttack
 * runs and the attacking state clears, so damage lands at a fixed delay after the animation
 * begins. A start tick of -1 means no hit is pending, and ending the goal resets it so no hit
 * fires afterwards.
 */
package com.JaldeTro.entity.ia;

import com.JaldeTro.entity.custom.GiganteEntity;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class GiganteAreaAttackGoal extends Goal {
    private final GiganteEntity gigante;
    private final double speedModifier;
    private LivingEntity target;
    private int attackCooldown = 0;
    private final Ruta ruta = new Ruta();

    public GiganteAreaAttackGoal(GiganteEntity gigante, double speedModifier) {
        this.gigante = gigante;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = gigante.m_5448_();
        if (target instanceof Player player) {
            // Players matching m_7500_ or m_5833_ are dropped as target, so the giant stops
            // pursuing them instead of retrying every tick.
            if (player.m_7500_() || player.m_5833_()) {
                gigante.m_6710_(null);
                return false;
            }
        }
        if (target != null && target.m_6084_()) {
            this.target = target;
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        attackCooldown = 0;
        ruta.reiniciar();
    }

    @Override
    public void m_8041_() {
        this.target = null;
        this.attackCooldown = 0;
        gigante.attackAnimationStartTick = -1;
        gigante.setAttacking(false);
    }

    @Override
    public void m_8037_() {
        if (target == null) return;

        gigante.m_21563_().m_24960_(target, 30.0F, 30.0F);

        if (!gigante.isAttacking()) {
            ruta.hacia(gigante, target, speedModifier);
        } else {
            gigante.m_21573_().m_26573_();
            // Horizontal motion is zeroed but vertical kept, so the giant still rises or falls;
            // resetting Ruta makes the chase repath at once when the attack ends.
            gigante.m_20334_(0, gigante.m_20184_().f_82480_, 0);
            ruta.reiniciar();
        }

        double distSq = gigante.m_20280_(target);
        // As a squared distance, 14 is about 3.74 blocks. The cooldown of 20 is decremented this
        // same tick, so the next swing comes 20 ticks later, after the 15-tick hit has fired.
        if (distSq <= 14.0 && attackCooldown <= 0) {
            gigante.m_6674_(InteractionHand.MAIN_HAND);
            gigante.setAttacking(true);
            gigante.m_21573_().m_26573_();

            gigante.attackAnimationStartTick = gigante.f_19797_;
            gigante.attackAnimationState.m_216982_(gigante.f_19797_);
            gigante.m_20334_(0, 0.6, 0);
            gigante.attackAnimationStartTick = gigante.f_19797_;
            attackCooldown = 20;
        }

        if (attackCooldown > 0) {
            attackCooldown--;
        }

        if (gigante.attackAnimationStartTick >= 0) {
            // Example: an attack started at tick 100 deals its area damage at tick 115.
            int ticksSinceStart = gigante.f_19797_ - gigante.attackAnimationStartTick;
            if (ticksSinceStart >= 15) {
                gigante.doAreaAttack();
                gigante.attackAnimationStartTick = -1;
                gigante.setAttacking(false);
            }
        }
    }
}

package com.JaldeTro.compat;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.AABB;

/**
 * {@code MeleeAttackGoal} que decide el alcance por caja de ataque en lugar
 * de por distancia. Los mobs pueden definir su propia caja via
 * {@link CajaAtaque} o su propio alcance via {@link Alcance}.
 */
public class MeleeAttackGoal extends net.minecraft.world.entity.ai.goal.MeleeAttackGoal {

  /** Mob con comprobacion de alcance propia. */
  public interface Alcance {

    /** Indica si el objetivo esta al alcance del ataque cuerpo a cuerpo. */
    boolean isWithinMeleeAttackRange(LivingEntity target);
  }

  /** Mob con caja de ataque propia. */
  public interface CajaAtaque {
    AABB getAttackBoundingBox();
  }

  public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followEvenIfNotSeen) {
    super(mob, speedModifier, followEvenIfNotSeen);
  }

  /** Ignora la distancia y delega en {@link #checkAndPerformAttack(LivingEntity)}. */
  @Override
  protected final void m_6739_(LivingEntity target, double distanciaAlCuadrado) {
    // Final: the squared distance is ignored, and range is decided only by enRango.
    checkAndPerformAttack(target);
  }

  /** Ataca si {@link #canPerformAttack} lo permite. */
  protected void checkAndPerformAttack(LivingEntity target) {
    if (!canPerformAttack(target)) return;
    // Runs before the swing and the hit, and only after canPerformAttack has passed.
    this.m_25563_();

    this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
    this.f_25540_.m_7327_(target);
  }

  /** Enfriamiento listo, objetivo al alcance y visible. */
  protected boolean canPerformAttack(LivingEntity target) {
    // Checks short-circuit in order, so the cooldown is tested first and the box and sight checks
    // run only when it passes.
    return this.m_25564_()
        && enRango(this.f_25540_, target)
        && this.f_25540_.m_21574_().m_148306_(target);
  }

  /**
   * Caja de ataque del mob: la suya propia si implementa {@link CajaAtaque},
   * si no su caja de colision ampliada en horizontal.
   */
  public static AABB cajaAtaque(Mob mob) {
    // A custom box is used as is, with no widening.
    if (mob instanceof CajaAtaque c) {
      return c.getAttackBoundingBox();
    }
    // sqrt(2.04) − 0.6 ≈ 1.428 − 0.6 ≈ 0.828 blocks added on each horizontal side.
    double extra = Math.sqrt(2.04F) - 0.6F;
    return mob.m_20191_().m_82377_(extra, 0.0, extra);
  }

  /** Indica si el objetivo esta al alcance del mob. */
  public static boolean enRango(Mob mob, LivingEntity target) {
    // Alcance takes priority, so a mob implementing both interfaces has its CajaAtaque ignored
    // here.
    if (mob instanceof Alcance a) {
      return a.isWithinMeleeAttackRange(target);
    }
    // In range when the attack box intersects the target's box.
    return cajaAtaque(mob).m_82381_(target.m_20191_());
  }
}

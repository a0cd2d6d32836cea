/*
 * Keeps a mob within a distance band around its target each tick: beyond maxDistance it paths
 * toward the target, inside minDistance it paths to a point 4 blocks straight away, and in between
 * it stops. All moves go through Ruta, which holds back repeated path requests for a few ticks.
 */
package com.JaldeTro.entity.ia;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class KeepDistanceGoal extends Goal {
    private final Mob mob;
    private LivingEntity target;
    private final double maxDistance;
    private final double minDistance;
    private final double speed;

    private final Ruta ruta = new Ruta();

    public KeepDistanceGoal(Mob mob, double maxDistance, double minDistance, double speed) {
        this.mob = mob;
        this.maxDistance = maxDistance;
        this.minDistance = minDistance;
        this.speed = speed;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        this.target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        ruta.reiniciar();
    }

    @Override
    public void m_8037_() {
        // This distance is compared unsquared with both bounds; beyond maxDistance is checked
        // first, so the middle band exists only when maxDistance exceeds minDistance.
        double dist = mob.m_20270_(target);

        if (dist > maxDistance) {
            ruta.hacia(mob, target, speed);

        } else if (dist < minDistance) {
            double dx = mob.m_20185_() - target.m_20185_();
            double dz = mob.m_20189_() - target.m_20189_();

            double len = Math.sqrt(dx * dx + dz * dz);
            // When positions coincide within 0.001 there is no direction to back off along, so no
            // new path is issued.
            if (len > 0.001) {
                dx /= len;
                dz /= len;

                // Example: mob at (0, 0) and target at (3, 4) give the unit direction (-0.6,
                // -0.8), so the mob heads for (-2.4, -3.2).
                ruta.hacia(mob, mob.m_20185_() + dx * 4, mob.m_20186_(), mob.m_20189_() + dz * 4, speed);
            }

        } else {
            mob.m_21573_().m_26573_();
            // Resetting Ruta lets the next chase or retreat issue a path immediately instead of
            // waiting.
            ruta.reiniciar();
        }
    }
}

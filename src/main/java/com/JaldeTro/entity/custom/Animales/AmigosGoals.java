/*
 * Gives player-owned mobs two AI goals, with the owner found through the Dueno interface.
 * SeguirDuenoGoal starts once the owner is at least empieza away. It then repaths toward the owner
 * every tenth tick while they are farther than para, and moves the mob beside the owner once the
 * gap reaches 24. VengarDuenoGoal makes the mob target the entity the owner's m_21188_ returns,
 * leaving out friendly entities. Both goals refuse to start for mobs that don't implement Dueno.
 */
package com.JaldeTro.entity.custom.Animales;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public final class AmigosGoals {
    private AmigosGoals() {
    }

    /**
     * The goals read the owner only through this interface; null means no owner to follow or
     * defend.
     */
    public interface Dueno {
        @Nullable
        Player trotuman$getOwnerPlayer();
    }

    public static class SeguirDuenoGoal extends Goal {
        private final Mob mob;
        private final double velocidad;

        @Nullable
        private Player dueno;

        /**
         * Ticks left before the next path refresh; start sets it to 0 so the first tick acts at
         * once.
         */
        private int tiempoRecalculo;

        private final double empieza;

        /**
         * Following stops within para and restarts only beyond empieza; with the defaults it stops
         * inside 4 and waits until the owner is 10 away.
         */
        private final double para;

        public SeguirDuenoGoal(Mob mob, double velocidad) {
            this(mob, velocidad, 10.0, 4.0);
        }

        public SeguirDuenoGoal(Mob mob, double velocidad, double empieza, double para) {
            this.mob = mob;
            this.velocidad = velocidad;
            this.empieza = empieza;
            this.para = para;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        /**
         * The check caches the owner in dueno for the other methods. m_20280_ is compared with
         * empieza squared, so the default 10 tests against 100.
         */
        @Override
        public boolean m_8036_() {
            if (!(mob instanceof Dueno amigo)) {
                return false;
            }

            Player jugador = amigo.trotuman$getOwnerPlayer();
            if (jugador == null || !jugador.m_6084_() || jugador.m_5833_()) {
                return false;
            }
            if (jugador.m_9236_() != mob.m_9236_()) {
                return false;
            }

            if (mob.m_20280_(jugador) < this.empieza * this.empieza) {
                return false;
            }

            this.dueno = jugador;
            return true;
        }

        @Override
        public boolean m_8045_() {
            return this.dueno != null
                    && this.dueno.m_6084_()
                    && !this.dueno.m_5833_()
                    && this.dueno.m_9236_() == this.mob.m_9236_()
                    && this.mob.m_20280_(this.dueno) > this.para * this.para;
        }

        @Override
        public void m_8056_() {
            this.tiempoRecalculo = 0;
        }

        @Override
        public void m_8041_() {
            this.dueno = null;
            this.mob.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            if (this.dueno == null) {
                return;
            }

            // The pre-decrement takes the 0 set at start down to -1, so the first tick proceeds.
            // Resetting to 10 then skips the next nine ticks.
            if (--this.tiempoRecalculo > 0) {
                return;
            }
            this.tiempoRecalculo = 10;

            this.mob.m_21563_().m_24960_(this.dueno, 10.0F, this.mob.m_8132_());

            double distancia = this.mob.m_20270_(this.dueno);

            // Too far behind: jump next to the owner instead of pathing
            if (distancia >= 24.0) {
                this.intentarTeletransporte();
                return;
            }

            this.mob.m_21573_().m_5624_(this.dueno, this.velocidad);
        }

        /**
         * Up to ten random spots near the owner are tried, stopping at the first that qualifies.
         * If all fail, the mob stays put and the next attempt comes ten ticks later.
         */
        private void intentarTeletransporte() {

            BlockPos base = this.dueno.m_20183_();

            for (int i = 0; i < 10; i++) {
                int dx = mob.m_217043_().m_216332_(-2, 2);
                int dy = mob.m_217043_().m_216332_(-1, 1);
                int dz = mob.m_217043_().m_216332_(-2, 2);
                if (this.intentarTeletransportarA(base.m_7918_(dx, dy, dz))) {
                    return;
                }
            }
        }

        /**
         * A spot qualifies when the block below passes m_60783_ on its upper face, and both the
         * spot and the block above it pass m_46859_. The path is cleared before the move so the
         * mob doesn't walk off toward its old route.
         */
        private boolean intentarTeletransportarA(BlockPos pos) {
            Level level = this.mob.m_9236_();
            BlockState suelo = level.m_8055_(pos.m_7495_());
            if (!suelo.m_60783_(level, pos.m_7495_(), Direction.UP)) {
                return false;
            }
            if (!level.m_46859_(pos) || !level.m_46859_(pos.m_7494_())) {
                return false;
            }

            this.mob.m_21573_().m_26573_();
            this.mob.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            this.mob.f_19789_ = 0.0F;
            return true;
        }
    }

    public static class VengarDuenoGoal extends TargetGoal {
        @Nullable
        private LivingEntity posibleObjetivo;

        public VengarDuenoGoal(PathfinderMob mob) {
            super(mob, false);
        }

        @Override
        public boolean m_8036_() {
            if (!(this.f_26135_ instanceof Dueno amigo)) {
                return false;
            }

            Player dueno = amigo.trotuman$getOwnerPlayer();
            if (dueno == null || !dueno.m_6084_()) {
                return false;
            }

            // Leaving out the mob, the owner and both friendly entity types keeps the mob from
            // turning on its own side.
            LivingEntity atacante = dueno.m_21188_();
            if (atacante == null || atacante == this.f_26135_ || atacante == dueno) {
                return false;
            }
            if (!atacante.m_6084_()) {
                return false;
            }

            if (atacante instanceof ZombieAmigoEntity || atacante instanceof CreeperAmigoEntity) {
                return false;
            }

            this.posibleObjetivo = atacante;
            return true;
        }

        @Override
        public boolean m_8045_() {
            LivingEntity objetivo = this.f_26135_.m_5448_();
            return objetivo != null && objetivo.m_6084_();
        }

        /**
         * posibleObjetivo is assigned only in the check above, so the target is set from that
         * check's result before the superclass start runs.
         */
        @Override
        public void m_8056_() {
            this.f_26135_.m_6710_(this.posibleObjetivo);
            super.m_8056_();
        }
    }
}

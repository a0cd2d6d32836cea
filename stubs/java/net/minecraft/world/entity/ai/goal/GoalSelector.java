// Stand-in for Minecraft's GoalSelector: runs a mob's goals by priority; a goal starts when its controls are free (or held by a lower-priority goal it may interrupt).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        this.availableGoals.add(new WrappedGoal(priority, goal));
    }

    /** tick: stops the goals that may not go on, starts the ones that may, then ticks the running ones. */
    public void m_25373_() {
        for (WrappedGoal w : this.availableGoals) {
            if (w.running && !w.goal.m_8045_()) w.stop();
        }
        this.lockedFlags.values().removeIf(w -> !w.running);
        for (WrappedGoal w : this.availableGoals) {
            if (!w.running && this.flagsFree(w) && w.goal.m_8036_()) {
                for (Goal.Flag flag : w.goal.m_7684_()) {
                    WrappedGoal other = this.lockedFlags.get(flag);
                    if (other != null && other != w) other.stop();
                    this.lockedFlags.put(flag, w);
                }
                w.start();
            }
        }
        this.m_186081_(true);
    }

    /** tickRunningGoals: all running goals, or (between full ticks) those that tick every tick. */
    public void m_186081_(boolean all) {
        for (WrappedGoal w : List.copyOf(this.availableGoals)) {
            if (w.running && (all || w.goal.m_183429_())) w.goal.m_8037_();
        }
    }

    private boolean flagsFree(WrappedGoal w) {
        for (Goal.Flag flag : w.goal.m_7684_()) {
            WrappedGoal holder = this.lockedFlags.get(flag);
            if (holder != null && holder != w && !(w.priority < holder.priority && holder.goal.m_6767_())) return false;
        }
        return true;
    }

    /** A goal with its priority and whether it runs. */
    private static final class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void start() {
            this.running = true;
            this.goal.m_8056_();
        }

        void stop() {
            this.running = false;
            this.goal.m_8041_();
        }
    }
}

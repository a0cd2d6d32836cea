// Stand-in for Minecraft's TemptGoal: follows a nearby player holding a tempting item, then calms down for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    protected final PathfinderMob f_25924_;
    private final double speedModifier;
    protected Player f_25925_;
    private int calmDown;
    private final Ingredient items;
    private final boolean canScare;

    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.f_25924_ = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        // canScare is stored but never read; in Minecraft, with it set, the mob gives up once the
        // player it follows within six blocks moves or turns sharply.
        this.canScare = canScare;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.calmDown > 0) {
            --this.calmDown;
            return false;
        }
        this.f_25925_ = null;
        double best = 100.0D;
        for (Player p : this.f_25924_.m_9236_().m_6907_()) {
            if (p.m_5833_() || !p.m_6084_()) continue;
            if (!this.items.test(p.m_21205_()) && !this.items.test(p.m_21206_())) continue;
            double d = p.m_20280_(this.f_25924_);
            if (d < best) {
                best = d;
                this.f_25925_ = p;
            }
        }
        return this.f_25925_ != null;
    }

    @Override
    public void m_8041_() {
        this.f_25925_ = null;
        this.f_25924_.m_21573_().m_26573_();
        this.calmDown = m_186073_(100);
    }

    @Override
    public void m_8037_() {
        this.f_25924_.m_21563_().m_24960_(this.f_25925_, (float) (this.f_25924_.m_8085_() + 20), (float) this.f_25924_.m_8132_());
        if (this.f_25924_.m_20280_(this.f_25925_) < 6.25D) this.f_25924_.m_21573_().m_26573_();
        else this.f_25924_.m_21573_().m_5624_(this.f_25925_, this.speedModifier);
    }
}
